/*
 * Shows video titles as a searchable list. getFilter narrows videoList to the titles that contain
 * the query, ignoring case, and swaps the result into videoListFiltered. videoListFiltered drives
 * the row count, the binding and the taps. Both fields start as the same list passed to the
 * constructor, so until a filter runs they are one list. Android's Filter runs performFiltering on
 * a worker thread and publishResults on the UI thread.
 */
package musically.musically.musically.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import musically.musically.musically.R;
import musically.musically.musically.databinding.StatusRowLayoutSearchListBinding;
import musically.musically.musically.model.BitModelVideoList;

public class StatusSearchVideoListBit extends RecyclerView.Adapter<StatusSearchVideoListBit.VideoViewHolder> implements Filterable {
    /**
     * Unfiltered source list. Filtering reads it but never adds to or removes from it.
     */
    public ArrayList<BitModelVideoList> videoList = new ArrayList<>();
    /**
     * Rows currently shown. publishResults replaces this whole reference on each filter run.
     */
    public ArrayList<BitModelVideoList> videoListFiltered = new ArrayList<>();
    private VideoSelectListener videoSelectListener;

    public interface VideoSelectListener {
        void onVideoSelectListener(int position, BitModelVideoList videoData);
    }

    public StatusSearchVideoListBit(ArrayList<BitModelVideoList> videos, Context c, VideoSelectListener mVideoSelectListener) {
        this.videoList = videos;
        this.videoListFiltered = videos;
        this.videoSelectListener = mVideoSelectListener;
    }

    @Override
    public VideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        StatusRowLayoutSearchListBinding mBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.status_row_layout_search_list, parent, false);
        return new VideoViewHolder(mBinding);
    }

    @Override
    public void onBindViewHolder(final VideoViewHolder videoViewHolder, int position) {
        videoViewHolder.mBinding.textVideoTitle.setText(videoListFiltered.get(position).getTitle());
        // Both the reported position and the item come from the filtered list, so the position is
        // a filtered index, not an index into videoList.
        videoViewHolder.mBinding.mainLayout.setOnClickListener(v -> {
            if (videoSelectListener != null) {
                videoSelectListener.onVideoSelectListener(videoViewHolder.getAdapterPosition(), videoListFiltered.get(videoViewHolder.getAdapterPosition()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return videoListFiltered.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            public FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                // An empty query returns videoList itself, which restores the full list.
                ArrayList<BitModelVideoList> filteredList = videoList;
                if (!charString.isEmpty()) {
                    filteredList = new ArrayList<>();
                    for (BitModelVideoList data : videoList) {
                        // Both the title and the query are lowercased in the default locale and
                        // tested as a substring, so "Love" matches "lovely song". A null title
                        // throws NullPointerException here.
                        if (data.getTitle().toLowerCase().contains(charString.toLowerCase())) {
                            filteredList.add(data);
                        }
                    }
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = filteredList;
                return filterResults;
            }

            @Override
            public void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Swapping the reference and calling notifyDataSetChanged redraws every row,
                // because no diff between the old and new lists is computed.
                videoListFiltered = (ArrayList<BitModelVideoList>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    public class VideoViewHolder extends RecyclerView.ViewHolder {
        StatusRowLayoutSearchListBinding mBinding;

        public VideoViewHolder(StatusRowLayoutSearchListBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;
        }
    }
}
