/*
 * Shows a list of image slots and lets the user replace any of them: each row loads one image with
 * Glide and passes taps to the VideoMakingWave screen. The adapter keeps the caller's list
 * reference as given. The caller therefore updates items, for example by setting a selected path,
 * and then notifies the adapter to redraw.
 */
package musically.musically.musically.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import musically.musically.musically.Activity.VideoMakingWave;
import musically.musically.musically.R;
import musically.musically.musically.databinding.StatusRowLayoutImageListBinding;
import musically.musically.musically.model.ImageJsonDataStatus;

public class BitImageList extends RecyclerView.Adapter<BitImageList.VideoViewHolder> {
    private ArrayList<ImageJsonDataStatus> imageList;
    private Context context;

    public BitImageList(Context context, ArrayList<ImageJsonDataStatus> imageSets) {
        this.context = context;
        this.imageList = imageSets;
    }

    @Override
    public VideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        StatusRowLayoutImageListBinding mBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.status_row_layout_image_list, parent, false);
        return new VideoViewHolder(mBinding);
    }

    @Override
    public void onBindViewHolder(final VideoViewHolder videoViewHolder, int position) {
        // A null selected path means the slot still shows its default image, so the plus badge is
        // shown to invite a pick. Once a path is set, the chosen image is loaded instead and the
        // badge is hidden.
        if (imageList.get(position).getSelectedPath()==null){
            Glide.with(context).load(imageList.get(position).getImagePath()).into(videoViewHolder.mBinding.ivVideoImage);
            videoViewHolder.mBinding.ivPlus.setVisibility(View.VISIBLE);
        }else {
            Glide.with(context).load(imageList.get(position).getSelectedPath()).into(videoViewHolder.mBinding.ivVideoImage);
            videoViewHolder.mBinding.ivPlus.setVisibility(View.GONE);
        }
        videoViewHolder.mBinding.cvParentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getAdapterPosition is read when the tap happens rather than captured at bind
                // time, so the index stays correct if rows have moved. The call goes through the
                // static videoMakingWave instance, which must be set whenever a row can be tapped.
                VideoMakingWave.videoMakingWave.getNewImage(videoViewHolder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return imageList.size();
    }

    public class VideoViewHolder extends RecyclerView.ViewHolder {
        StatusRowLayoutImageListBinding mBinding;

        public VideoViewHolder(StatusRowLayoutImageListBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;
        }
    }
}
