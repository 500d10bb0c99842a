/*
 * Lists the user's own created videos as thumbnails loaded from local files. Each card is half the
 * screen width, and its height follows that video's aspect ratio. A tap is passed to
 * VideoSelectListener with both the row position and the video item, both read when the tap
 * happens.
 */
package musically.musically.musically.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;

import musically.musically.musically.R;
import musically.musically.musically.databinding.StatusRowLayoutVideoListBinding;
import musically.musically.musically.globals.Consent_Helper;
import musically.musically.musically.model.StatusMyCreationVideoDataBit;

public class PlayerMyVideoListAdapterBit extends RecyclerView.Adapter<PlayerMyVideoListAdapterBit.VideoViewHolder> {
    private Context context;
    public ArrayList<StatusMyCreationVideoDataBit> videoList;
    private VideoSelectListener videoSelectListener;

    public interface VideoSelectListener {
        void onVideoSelectListener(int position, StatusMyCreationVideoDataBit videoData);
    }

    public PlayerMyVideoListAdapterBit(ArrayList<StatusMyCreationVideoDataBit> videos, Context ctx, VideoSelectListener mVideoSelectListener) {
        this.context = ctx;
        this.videoList = videos;
        this.videoSelectListener = mVideoSelectListener;
    }

    @Override
    public VideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        StatusRowLayoutVideoListBinding mBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.status_row_layout_video_list, parent, false);
        return new VideoViewHolder(mBinding);
    }

    @Override
    public void onBindViewHolder(final VideoViewHolder videoViewHolder, int position) {
        StatusMyCreationVideoDataBit mVideoData = videoList.get(position);
        // The shared row layout has a name area that this list does not use, so it is hidden on
        // every bind.
        videoViewHolder.mBinding.layoutVideoName.setVisibility(View.GONE);
        // Width is half the screen width in pixels minus Consent_Helper.getDensity(8). Height
        // scales the video's height by (width - getDensity(5)) / video width, so a 720 by 1280
        // video gets 1280 * (width - getDensity(5)) / 720. Integer math truncates the result, and
        // a video width of 0 throws ArithmeticException.
        int widthDisplay = (Resources.getSystem().getDisplayMetrics().widthPixels/2) - Consent_Helper.getDensity(8d);
        int height = mVideoData.getHeight() * (widthDisplay - Consent_Helper.getDensity(5d)) / mVideoData.getWidth();
        videoViewHolder.mBinding.videoListThumb.setLayoutParams(new RelativeLayout.LayoutParams(widthDisplay, height));
        // The stored path is wrapped as a file Uri so Glide reads the frame from local storage.
        Glide.with(context).load(Uri.fromFile(new File(mVideoData.getFilePath()))).into(videoViewHolder.mBinding.videoListThumb);
        videoViewHolder.mBinding.cvVideoList.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // With no listener, taps are ignored.
                if (videoSelectListener != null) {
                    videoSelectListener.onVideoSelectListener(videoViewHolder.getAdapterPosition(), videoList.get(videoViewHolder.getAdapterPosition()));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return videoList.size();
    }

    public class VideoViewHolder extends RecyclerView.ViewHolder {
        StatusRowLayoutVideoListBinding mBinding;

        public VideoViewHolder(StatusRowLayoutVideoListBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;
        }
    }
}
