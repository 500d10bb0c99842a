/*
 * Shows the online video catalogue as titled thumbnail cards, with a Facebook native ad placed in
 * every eighth slot. getItemViewType, getItemCount and getVideoIndex share one layout rule and
 * must change together: adapter positions 0, 8, 16 and so on are ads, and the seven positions
 * after each are videos. Ads are taken from the supplied NativeAdsManager as ad slots are bound
 * and kept in mAdItems, so a rebound slot can reuse an ad already fetched. Taps on video cards go
 * to VideoSelectListener with the adapter position and the video item.
 */
package musically.musically.musically.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdsManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import musically.musically.musically.R;
import musically.musically.musically.databinding.StatusRowLayoutVideoListBinding;
import musically.musically.musically.globals.Consent_Helper;
import musically.musically.musically.model.BitModelVideoList;

public class StatusVideoList extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Spacing of ad slots: one ad followed by AD_DISPLAY_FREQUENCY - 1 videos.
     */
    private static final int AD_DISPLAY_FREQUENCY = 8;
    private static final int AD_TYPE = 1;
    private static final int POST_TYPE = 0;
    private static final List<Integer> integerList = Arrays.asList(-16732441,
            -589767, -539392,-5563878, -4361542, -1012819, -566180, -40820, -11873182, -11724117, -7202133, -18611);
    public ArrayList<BitModelVideoList> videoList;

    public interface VideoSelectListener {
        void onVideoSelectListener(int position, BitModelVideoList videoData);
    }

    /**
     * Ads fetched so far, appended in fetch order and read back by slot number, which is position
     * / AD_DISPLAY_FREQUENCY.
     */
    private List<NativeAd> mAdItems;
    private Context context;
    private NativeAdsManager mNativeAdsManager;
    private VideoSelectListener videoSelectListener;

    public StatusVideoList(ArrayList<BitModelVideoList> videos, Context ctx, StatusVideoList.VideoSelectListener mVideoSelectListener, NativeAdsManager mNativeAdsManager) {
        this.context = ctx;
        this.videoList = videos;
        this.videoSelectListener = mVideoSelectListener;
        this.mNativeAdsManager = mNativeAdsManager;
        mAdItems = new ArrayList<>();
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // If inflating the ad layout throws, the exception is caught and a video row holder is
        // returned instead.
        if (viewType == AD_TYPE) {
            try {
                NativeAdLayout layoutContainer = (NativeAdLayout) LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.native_ad_unit_recycleview, parent, false);

                return new AdHolder(layoutContainer);
            }
            catch (Exception e){
                StatusRowLayoutVideoListBinding mBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.status_row_layout_video_list, parent, false);
                return new VideoViewHolder(mBinding);
            }

        } else {
            StatusRowLayoutVideoListBinding mBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.status_row_layout_video_list, parent, false);
            return new VideoViewHolder(mBinding);
        }
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (holder.getItemViewType()) {
            case POST_TYPE:
                VideoViewHolder videoViewHolder = (VideoViewHolder) holder;
                // getVideoIndex turns the adapter position into a list index by skipping the ad
                // slots before it.
                BitModelVideoList mVideoData = videoList.get(getVideoIndex(position));

                videoViewHolder.mBinding.tvVideoName.setText(mVideoData.getTitle());

                // Uses the same sizing rule as the other video list. The card is half the screen
                // width minus getDensity(8), and its height is the video height times (width -
                // getDensity(5)) / video width, so a video width of 0 throws ArithmeticException.
                int widthDisplay = (Resources.getSystem().getDisplayMetrics().widthPixels / 2) - Consent_Helper.getDensity(8d);
                int height = mVideoData.getHeight() * (widthDisplay - Consent_Helper.getDensity(5d)) / mVideoData.getWidth();
                videoViewHolder.mBinding.videoListThumb.setLayoutParams(new RelativeLayout.LayoutParams(widthDisplay, height));

                Glide.with(context).load(mVideoData.getThumbUrl()).into(videoViewHolder.mBinding.videoListThumb);
                videoViewHolder.mBinding.cvVideoList.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        if (videoSelectListener != null) {
                            // The list index is recomputed from the adapter position at click
                            // time, so it follows rows that have moved.
                            videoSelectListener.onVideoSelectListener(videoViewHolder.getAdapterPosition(), videoList.get(getVideoIndex(videoViewHolder.getAdapterPosition())));
                        }
                    }
                });
                break;
            case AD_TYPE:
                // Slot number of this ad: position 0 gives 0, position 8 gives 1 and position 16
                // gives 2.
                int keyPosition = position / AD_DISPLAY_FREQUENCY;

                NativeAd ad;
                // A slot that already has a stored ad reuses it. Otherwise the next ad is taken
                // from the manager and stored only when it is non-null and not invalidated, so an
                // invalidated ad is still rendered for this bind but is not kept.
                if (mAdItems.size() > keyPosition) {
                    ad = mAdItems.get(keyPosition);
                } else {
                    ad = mNativeAdsManager.nextNativeAd();
                    if (ad != null && !ad.isAdInvalidated())
                        mAdItems.add(ad);
                }
                AdHolder adHolder = (AdHolder) holder;
                /* Render ad data into the AdHolder */
                adHolder.adChoicesContainer.removeAllViews();
                // When no ad is available, the text views keep whatever a previous bind or the
                // layout put there.
                if (ad != null) {
                    //Setting the Text.
                    adHolder.tvAdTitle.setText(ad.getAdvertiserName());
                    adHolder.tvAdBody.setText(ad.getAdBodyText());
                    adHolder.tvAdSocialContext.setText(ad.getAdSocialContext());
                    adHolder.tvAdSponsoredLabel.setText("Sponsored");
                    adHolder.btnAdCallToAction.setText(ad.getAdCallToAction());
                    adHolder.btnAdCallToAction.setVisibility(ad.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);

                    // Create the AdOptionsView.
                    AdOptionsView adOptionsView = new AdOptionsView(context, ad, adHolder.nativeAdLayout);
                    adHolder.adChoicesContainer.addView(adOptionsView, 0);

                    // Add the clickable elements.
                    List<View> clickableViews = new ArrayList<>();
                    clickableViews.add(adHolder.ivAdIcon);
                    clickableViews.add(adHolder.mvAdMedia);
                    clickableViews.add(adHolder.btnAdCallToAction);
                    // Links the ad to this layout and its media and icon views, and makes only the
                    // icon, the media view and the call-to-action button clickable.
                    ad.registerViewForInteraction(adHolder.nativeAdLayout, adHolder.mvAdMedia, adHolder.ivAdIcon, clickableViews);
                }
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every multiple of AD_DISPLAY_FREQUENCY, including 0, is an ad: positions 0 and 8 are
        // ads, and positions 1 to 7 are videos.
        return position % AD_DISPLAY_FREQUENCY == 0 ? AD_TYPE : POST_TYPE;
    }

    /**
     * The added term is the ceiling of n / 7. For n = 7 videos this gives 8 rows, for n = 8 it
     * gives 10 (ads at 0 and 8), and for n = 0 it gives 0, so an empty list shows no lone ad.
     */
    @Override
    public int getItemCount() {
        // one ad slot before each run of AD_DISPLAY_FREQUENCY - 1 videos
        return videoList.size() + (videoList.size() + AD_DISPLAY_FREQUENCY - 2) / (AD_DISPLAY_FREQUENCY - 1);
    }

    /**
     * Subtracts the position / AD_DISPLAY_FREQUENCY + 1 ads at or before this position: position 1
     * gives 0, 7 gives 6 and 9 gives 7. This is only meaningful for video positions, because an ad
     * position such as 8 yields 6.
     */
    private int getVideoIndex(int position) {
        return position - position / AD_DISPLAY_FREQUENCY - 1;
    }

    public static class VideoViewHolder extends RecyclerView.ViewHolder {
        StatusRowLayoutVideoListBinding mBinding;

        public VideoViewHolder(StatusRowLayoutVideoListBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;
        }
    }

    /**
     * Holds the native ad views, found by id once when the holder is created from the inflated
     * NativeAdLayout.
     */
    private static class AdHolder extends RecyclerView.ViewHolder {
        TextView tvAdTitle;
        TextView tvAdBody;
        TextView tvAdSocialContext;
        TextView tvAdSponsoredLabel;
        Button btnAdCallToAction;
        MediaView mvAdMedia;
        MediaView ivAdIcon;
        LinearLayout adChoicesContainer;
        NativeAdLayout nativeAdLayout;

        AdHolder(NativeAdLayout layout) {
            super(layout);
            nativeAdLayout = layout;
            mvAdMedia = layout.findViewById(R.id.native_ad_media);
            tvAdTitle = layout.findViewById(R.id.native_ad_title);
            tvAdBody = layout.findViewById(R.id.native_ad_body);
            tvAdSocialContext = layout.findViewById(R.id.native_ad_social_context);
            tvAdSponsoredLabel = layout.findViewById(R.id.native_ad_sponsored_label);
            btnAdCallToAction = layout.findViewById(R.id.native_ad_call_to_action);
            ivAdIcon = layout.findViewById(R.id.native_ad_icon);
            adChoicesContainer = layout.findViewById(R.id.ad_choices_container);
        }
    }
}
