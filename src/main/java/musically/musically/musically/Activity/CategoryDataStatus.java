/*
 * Lists the videos of one category passed in as a serialized "categoryObject" extra. Videos are
 * fetched through Retrofit by sort order and category id and shown in a two-column staggered grid
 * whose adapter also receives a native-ads manager. callApi drives all loading UI: a spinner or
 * the swipe indicator, blocking touches while nothing is shown yet, and a try-again view when a
 * first load fails. A filter popup changes sortBy and refetches; tapping a video opens PlayVideo
 * with the item as JSON. Unless REMOVE_ADS is set, AdMobConsent schedules a progress dialog and an
 * interstitial on a shared Handler, which onBackPressed and onDestroy cancel.
 */
package musically.musically.musically.Activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appizona.yehiahd.fastsave.FastSave;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAdsManager;
import com.google.gson.Gson;

import java.util.ArrayList;

import musically.musically.musically.R;
import musically.musically.musically.adapter.StatusVideoList;
import musically.musically.musically.databinding.PlayerCategoryDataBinding;
import musically.musically.musically.globals.Consent_Dailog;
import musically.musically.musically.globals.Consent_Helper;
import musically.musically.musically.model.BitModelVideoList;
import musically.musically.musically.model.StatusModelVideoListDataByCategoryBit;
import musically.musically.musically.model.VideoCategoryDataStatus;
import musically.musically.musically.webservice.APIClient;
import musically.musically.musically.webservice.APIInterface;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CategoryDataStatus extends AppCompatActivity implements StatusVideoList.VideoSelectListener, NativeAdsManager.Listener {

    /**
     * Static reference set in onCreate and cleared in onDestroy only while it still points to this
     * instance, so a newer instance is not wiped by an older one being destroyed.
     */
    public static CategoryDataStatus mActivity;
    public StatusModelVideoListDataByCategoryBit modelVideoList;
    public int mPosition = 0;
    PlayerCategoryDataBinding mBinding;
    VideoCategoryDataStatus videoCategoryDataStatus;
    APIInterface apiInterface;
    public StatusVideoList statusVideoList;
    public StaggeredGridLayoutManager staggeredGridLayoutManager;
    public ArrayList<BitModelVideoList> videoLists = new ArrayList<>();
    PopupWindow popupWindow;
    /**
     * Sort key sent to the API; the filter popup sets it to "random", "popular", "newest" or
     * "oldest".
     */
    String sortBy = "popular";
    ProgressDialog dialog;
    InterstitialAd interstitialAd;
    Handler handler = new Handler();
    /**
     * Builds a fresh interstitial on each run. The dialog dismissed in onError and onAdLoaded is
     * the one created by progressDialogRunnable, which AdMobConsent posts one second earlier (2000
     * ms versus 3000 ms).
     */
    Runnable adRunnable = new Runnable() {
        @Override
        public void run() {
            interstitialAd = new InterstitialAd(CategoryDataStatus.this, Consent_Helper.ADS_FACEBOOK_FULLSCREEN_ID);
            interstitialAd.setAdListener(new InterstitialAdListener() {
                @Override
                public void onLoggingImpression(Ad ad) {

                }

                @Override
                public void onInterstitialDismissed(Ad ad) {

                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    dialog.dismiss();
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    dialog.dismiss();
                    // The ad is shown only after it has loaded; on error the dialog is dismissed
                    // and no ad appears.
                    interstitialAd.show();

                }

                @Override
                public void onAdClicked(Ad ad) {
                }

                @Override
                public void onInterstitialDisplayed(Ad ad) {
                }
            });
            interstitialAd.loadAd();
        }
    };
    private NativeAdsManager mNativeAdsManager;
    /**
     * Indeterminate dialog shown while the interstitial loads.
     */
    Runnable progressDialogRunnable = new Runnable() {
        @Override
        public void run() {
            dialog = ProgressDialog.show(CategoryDataStatus.this, "", "Ads Loading. Please wait...", true);
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.player_category_data);
        mActivity = this;
        AdMobConsent();
        if (getIntent() != null)
            videoCategoryDataStatus = (VideoCategoryDataStatus) getIntent().getSerializableExtra("categoryObject");

        apiInterface = APIClient.getClient().create(APIInterface.class);
        // Requires the "categoryObject" extra; without it videoCategoryDataStatus stays null and
        // getName() throws.
        mBinding.textTitle.setText(videoCategoryDataStatus.getName());

        // Online: load with the full-screen spinner. Offline with no videos yet: show the
        // try-again layout instead of loading.
        if (Consent_Dailog.isOnline(mActivity))
            callApi(false, sortBy);
        else if (videoLists != null && videoLists.size() == 0) {
            mBinding.contentCategoryData.layoutNoInternet.layoutTryAgain.setVisibility(View.VISIBLE);
        }

        mBinding.contentCategoryData.swipeVideoList.setColorSchemeResources(R.color.colorPrimary);

        mBinding.contentCategoryData.swipeVideoList.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh uses the swipe indicator, and on failure it keeps the current
                // list rather than showing the try-again layout.
                callApi(true, sortBy);
            }
        });

        mBinding.ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        mBinding.ibFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initiatePopupWindow(mBinding.ibFilter);
            }
        });

        mBinding.contentCategoryData.layoutNoInternet.btnTryAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping try again while still offline does nothing, leaving the layout visible.
                if (Consent_Dailog.isOnline(mActivity)) {
                    mBinding.contentCategoryData.layoutNoInternet.layoutTryAgain.setVisibility(View.GONE);
                    callApi(false, sortBy);
                }

            }
        });

        AudienceNetworkAds.initialize(this);
        // Requests 8 native ads; the manager is handed to the adapter in setData, and this
        // activity's listener callbacks are empty.
        mNativeAdsManager = new NativeAdsManager(this, Consent_Helper.ADS_FACEBOOK_Native_ID, 8);
        mNativeAdsManager.loadAds();
        mNativeAdsManager.setListener(this);

    }

    /**
     * refresh chooses which indicator is shown and hidden. Both callbacks turn off the indicator
     * and re-enable touches, so every enqueued call restores the screen whether it succeeds or
     * fails.
     */
    public void callApi(final boolean refresh, String sortBy) {
        if (refresh)
            mBinding.contentCategoryData.swipeVideoList.setRefreshing(true);
        else
            mBinding.contentCategoryData.progressVideoList.setVisibility(View.VISIBLE);

        // Touches are blocked only when no videos are displayed yet, so an empty first load cannot
        // be interacted with; with an existing list the screen stays usable while reloading.
        if (videoLists != null && videoLists.size() > 0)
            disableScreen(false);
        else
            disableScreen(true);

        mBinding.contentCategoryData.textNoData.setVisibility(View.GONE);

        apiInterface.getVideoListByCategory(sortBy, String.valueOf(videoCategoryDataStatus.getId())).enqueue(new Callback<StatusModelVideoListDataByCategoryBit>() {
            @Override
            public void onResponse(Call<StatusModelVideoListDataByCategoryBit> call, Response<StatusModelVideoListDataByCategoryBit> response) {
                mBinding.contentCategoryData.layoutNoInternet.layoutTryAgain.setVisibility(View.GONE);
                Log.e("TAG", "" + response.code());
                // Retrofit returns a null body for non-2xx responses, which falls through to the
                // "no data" text.
                modelVideoList = response.body();
                if (modelVideoList != null && modelVideoList.getData() != null) {

                    // The list is replaced, not appended, and setData rebuilds the adapter from
                    // it.
                    videoLists = modelVideoList.getData().getTemplatesList();
                    if (videoLists != null) {
                        setData();
                    } else
                        mBinding.contentCategoryData.textNoData.setVisibility(View.VISIBLE);
                } else
                    mBinding.contentCategoryData.textNoData.setVisibility(View.VISIBLE);

                if (refresh)
                    mBinding.contentCategoryData.swipeVideoList.setRefreshing(false);
                else
                    mBinding.contentCategoryData.progressVideoList.setVisibility(View.GONE);


                disableScreen(false);
            }

            @Override
            public void onFailure(Call<StatusModelVideoListDataByCategoryBit> call, Throwable t) {
                call.cancel();
                if (refresh)
                    mBinding.contentCategoryData.swipeVideoList.setRefreshing(false);
                else
                    mBinding.contentCategoryData.progressVideoList.setVisibility(View.GONE);

                Log.e("MainActivity", "onFailure Message : " + t.getMessage());
                // A failed refresh leaves the existing list on screen; only a failed normal load
                // shows try-again.
                if (!refresh) {
                    mBinding.contentCategoryData.layoutNoInternet.layoutTryAgain.setVisibility(View.VISIBLE);
                }
                disableScreen(false);
            }
        });
    }


    public void setData() {
        // Creates a new two-column vertical layout manager and a new adapter on every successful
        // load, so the grid always matches the latest videoLists.
        staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mBinding.contentCategoryData.rvVideoList.setLayoutManager(staggeredGridLayoutManager);
        statusVideoList = new StatusVideoList(videoLists, mActivity, this, mNativeAdsManager);
        mBinding.contentCategoryData.rvVideoList.setAdapter(statusVideoList);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Inflates the filter menu into a focusable popup anchored to the filter button; any exception
     * while building it is only printed.
     */
    public void initiatePopupWindow(View view) {
        try {
            LayoutInflater inflater = (LayoutInflater) mActivity.getSystemService(LAYOUT_INFLATER_SERVICE);
            View layout = inflater.inflate(R.layout.status_filter_popup, null);
            LinearLayout layout_random = layout.findViewById(R.id.layout_random);
            LinearLayout layout_popular = layout.findViewById(R.id.layout_popular);
            LinearLayout layout_latest = layout.findViewById(R.id.layout_latest);
            LinearLayout layout_oldest = layout.findViewById(R.id.layout_oldest);

            popupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(false);

            // Placed at the top-right with x offset getDensity(15) and y equal to the toolbar
            // height plus getDensity(20), so it sits just below the toolbar.
            popupWindow.showAtLocation(mBinding.ibFilter, Gravity.TOP | Gravity.RIGHT, Consent_Helper.getDensity(15), mBinding.toolbar.getHeight() + Consent_Helper.getDensity(20));

            layout_random.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Each option stores its sort key, reloads with the full-screen spinner, and
                    // closes the popup.
                    sortBy = "random";
                    callApi(false, sortBy);
                    popupWindow.dismiss();
                }
            });

            layout_popular.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    sortBy = "popular";
                    callApi(false, sortBy);
                    popupWindow.dismiss();
                }
            });

            layout_latest.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    sortBy = "newest";
                    callApi(false, sortBy);
                    popupWindow.dismiss();
                }
            });

            layout_oldest.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    sortBy = "oldest";
                    callApi(false, sortBy);
                    popupWindow.dismiss();
                }
            });


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * FLAG_NOT_TOUCHABLE makes the window ignore all touches until it is cleared.
     */
    public void disableScreen(boolean disable) {
        if (disable) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }
    }

    @Override
    public void onVideoSelectListener(int position, BitModelVideoList bitModelVideoList) {
        // FLAG_ACTIVITY_CLEAR_TOP reuses an existing PlayVideo in the stack; the selected item is
        // passed as a Gson JSON string, not a Serializable.
        mPosition = position;
        Intent intent = new Intent(mActivity, PlayVideo.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("video_object", new Gson().toJson(bitModelVideoList));
        mActivity.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        // Removes pending runnables so the dialog and ad are not created after the activity is
        // gone, then releases any interstitial.
        handler.removeCallbacks(progressDialogRunnable);
        handler.removeCallbacks(adRunnable);
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        if (mActivity == this)
            mActivity = null;
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Cancels the scheduled dialog and ad before finishing, so leaving early shows neither.
        if (handler != null) {
            handler.removeCallbacks(progressDialogRunnable);
            handler.removeCallbacks(adRunnable);
        }
        finish();


    }

    @Override
    public void onAdsLoaded() {

    }

    @Override
    public void onAdError(AdError adError) {

    }

    /**
     * Runs only when REMOVE_ADS is unset, the device is online and Consent_Helper.adcount is below
     * 6. For example, adcount 5 becomes 6 and schedules the ad; the next opening sees 6 and
     * schedules nothing.
     */
    private void AdMobConsent() {
        if (!FastSave.getInstance().getBoolean("REMOVE_ADS"))
            if (Consent_Dailog.isOnline(this))
                if (Consent_Helper.adcount < 6) {
                    Consent_Helper.adcount++;
                    handler.postDelayed(progressDialogRunnable, 2000);
                    handler.postDelayed(adRunnable, 3000);
                }
    }
}
