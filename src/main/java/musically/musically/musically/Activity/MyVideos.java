/*
 * Lists the user's saved videos: each onResume rescans the "My Video/Created" folder on external
 * storage, keeps .mp4 and .3gp files whose width and height can be read, and shows them in a
 * two-column staggered grid, or a start-creating layout when none are found. Tapping an item opens
 * PlayMyVideoStatus with the file path. At creation, if ads are not removed, the device is online
 * and the static Consent_Helper.adcount is below 6, the counter is raised and two runnables are
 * posted: a loading dialog after 2 s and an interstitial request after 3 s. Back and onDestroy
 * both remove those pending runnables.
 */
package musically.musically.musically.Activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.appizona.yehiahd.fastsave.FastSave;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import musically.musically.musically.R;
import musically.musically.musically.adapter.PlayerMyVideoListAdapterBit;
import musically.musically.musically.databinding.ActivityMyVideosStatusBinding;
import musically.musically.musically.globals.Consent_Dailog;
import musically.musically.musically.globals.Consent_Helper;
import musically.musically.musically.model.StatusMyCreationVideoDataBit;
import musically.musically.musically.utils.CompareVideo;

public class MyVideos extends AppCompatActivity implements PlayerMyVideoListAdapterBit.VideoSelectListener {

    /**
     * Static handle set in onCreate and cleared in onDestroy only while it still refers to this
     * instance.
     */
    public static MyVideos mActivity;
    public PlayerMyVideoListAdapterBit videoListAdapter;
    public StaggeredGridLayoutManager staggeredGridLayoutManager;
    /**
     * getVideoList clears and refills this same list, then returns it.
     */
    ArrayList<StatusMyCreationVideoDataBit> myVideoList = new ArrayList<>();
    /**
     * Kept as a field so each file's retriever is released before the next one is made, and the
     * last one after the loop.
     */
    MediaMetadataRetriever metadataRetriever;
    ActivityMyVideosStatusBinding mBinding;
    InterstitialAd interstitialAd;
    Handler handler = new Handler();
    /**
     * Posted 3 s after creation: builds a new interstitial, shows it as soon as it loads, and
     * closes the loading dialog on either load or error.
     */
    Runnable showAdRunnable = new Runnable() {
        @Override
        public void run() {

            interstitialAd = new InterstitialAd(MyVideos.this, Consent_Helper.ADS_FACEBOOK_FULLSCREEN_ID);
            // Set listeners for the Interstitial Ad
            interstitialAd.setAdListener(new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {
                    // Interstitial displayed callback
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    // Interstitial dismissed callback
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    // Ad error callback
                    dialog.dismiss();
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // Interstitial ad is loaded and ready to be displayed
                    // Show the ad
                    dialog.dismiss();
                    interstitialAd.show();
                }

                @Override
                public void onAdClicked(Ad ad) {
                    // Ad clicked callback
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                    // Ad impression logged callback
                }
            });

            interstitialAd.loadAd();
        }
    };


    /**
     * Posted 2 s after creation, one second before the ad request, so the dialog is up while the
     * ad loads.
     */
    Runnable showDialogRunnable = new Runnable() {
        @Override
        public void run() {
            dialog = ProgressDialog.show(MyVideos.this, "",
                    "Ads Loading. Please wait...", true);
        }
    };
    /**
     * Assigned only by showDialogRunnable; the ad listener dismisses it.
     */
    ProgressDialog dialog;


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_my_videos_status);
        mActivity = this;
        AdMobConsent();

        // Pull-to-refresh is switched off; the list is rescanned in onResume instead.
        mBinding.contentCategoryData.swipeVideoList.setEnabled(false);

        mBinding.ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        mBinding.contentCategoryData.layoutNoCreation.btnStartCreating.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing here keeps back from returning to the empty list.
                startActivity(new Intent(MyVideos.this, MainActivity.class));
                finish();
            }
        });


    }

    /**
     * Scans the folder, sorts the files with CompareVideo.compareVideo and keeps .mp4 and .3gp
     * files with their width and height. A file whose metadata cannot be read or parsed throws,
     * the exception is dropped and the file is skipped. Example: a folder holding a.mp4, b.txt and
     * c.3gp yields two entries when both videos report their sizes.
     */
    public ArrayList<StatusMyCreationVideoDataBit> getVideoList() {
        myVideoList.clear();
        File dir = new File(getFilePath(mActivity));

        if (!dir.exists()) dir.mkdirs();
        File[] videoList = dir.listFiles();

        // listFiles returns null when the path is not a readable directory, so both the sort and
        // the loop are guarded.
        if (videoList != null)
            Arrays.sort(videoList, CompareVideo.compareVideo);

        if (videoList != null && videoList.length > 0) {
            for (int i = 0; i < videoList.length; i++) {
                if (videoList[i] == null || videoList[i].getAbsolutePath().isEmpty()) {
                    continue;
                }
                try {
                    if (videoList[i].getName().endsWith(".mp4") || videoList[i].getName().endsWith(".3gp")) {
                        if (metadataRetriever != null)
                            metadataRetriever.release();
                        metadataRetriever = new MediaMetadataRetriever();
                        metadataRetriever.setDataSource(videoList[i].getAbsolutePath());

                        myVideoList.add(new StatusMyCreationVideoDataBit(videoList[i].getName(), videoList[i].getAbsolutePath(),
                                Integer.valueOf(metadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)),
                                Integer.valueOf(metadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT))
                        ));
                    }
                } catch (Exception e) {
                }


            }

            if (metadataRetriever != null) {
                try {
                    metadataRetriever.release();
                } catch (Exception e) {
                }
            }
        }

        return myVideoList;
    }

    /**
     * Builds a new layout manager and a new adapter around myVideoList on each call.
     */
    public void setData() {

        staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mBinding.contentCategoryData.rvVideoList.setLayoutManager(staggeredGridLayoutManager);
        videoListAdapter = new PlayerMyVideoListAdapterBit(myVideoList, mActivity, this);
        mBinding.contentCategoryData.rvVideoList.setAdapter(videoListAdapter);

    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();

        // Rescanning on every resume picks up videos saved while another screen was in front.
        myVideoList = getVideoList();

        if (myVideoList.size() > 0) {
            setData();
            mBinding.contentCategoryData.progressVideoList.setVisibility(View.GONE);
        } else {
            // With no videos no adapter is built and the start-creating layout is shown.
            mBinding.contentCategoryData.layoutNoCreation.layoutStartCreating.setVisibility(View.VISIBLE);
        }


    }

    /**
     * Returns the Created folder inside My Video on external storage as an absolute path ending in
     * a separator, making each level with mkdir when it is absent. Example: with a storage root of
     * /storage/emulated/0 it returns "/storage/emulated/0/My Video/Created/".
     */
    public final String getFilePath(Activity activity) {


        String dirPath = Environment.getExternalStorageDirectory().toString() + File.separator + "My Video";

        // Create the base folder if it doesn't exist
        File fileDirectory = new File(dirPath);
        if (!fileDirectory.exists()) {
            fileDirectory.mkdir();
        }

        File videoDir = new File(fileDirectory, "Created");
        if (!videoDir.exists()) {
            videoDir.mkdir();
        }

        return videoDir.getAbsolutePath() + File.separator;
    }

    @Override
    public void onVideoSelectListener(int mPosition, StatusMyCreationVideoDataBit videoData) {
        startActivity(new Intent(this, PlayMyVideoStatus.class).putExtra("videoFilePath", videoData.getFilePath()));
    }


    @Override
    protected void onDestroy() {
        // Removing both callbacks keeps a pending dialog or ad request from running after the
        // activity is gone.
        handler.removeCallbacks(showDialogRunnable);
        handler.removeCallbacks(showAdRunnable);
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        if (mActivity == this)
            mActivity = null;
        super.onDestroy();
    }

    /**
     * Cancels the pending ad steps and finishes directly, without calling super.
     */
    @Override
    public void onBackPressed() {

        if (handler != null) {
            handler.removeCallbacks(showDialogRunnable);
            handler.removeCallbacks(showAdRunnable);
        }
        finish();
    }

    private void AdMobConsent() {
        if (!FastSave.getInstance().getBoolean("REMOVE_ADS")) {
            if (Consent_Dailog.isOnline(this)) {
                // Only while the shared counter is below 6 is it raised and the ad sequence
                // scheduled; both delays count from onCreate.
                if (Consent_Helper.adcount < 6) {
                    Consent_Helper.adcount++;
                    handler.postDelayed(showDialogRunnable, 2000);
                    handler.postDelayed(showAdRunnable, 3000);
                }
            }
        }
    }

}
