/*
 * Home screen that fetches a video list and a category list from the web service through Retrofit,
 * ordered by the current sortBy key, and shows the videos in a two-column staggered grid. onCreate
 * wires pull-to-refresh, the category button and the try-again button, and starts the first fetch
 * only when Consent_Dailog.isOnline reports true. callApi shows a loading indicator and, on a
 * response, replaces videoLists and categoryList before setData builds a new adapter; the filter
 * popup changes sortBy and fetches again. Selecting a video serialises it to JSON with Gson and
 * opens PlayVideo.
 */
package musically.musically.musically.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import com.facebook.ads.AdError;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.NativeAdsManager;
import com.google.gson.Gson;

import java.util.ArrayList;

import musically.musically.musically.R;
import musically.musically.musically.adapter.StatusVideoList;
import musically.musically.musically.databinding.ActivityMainBinding;
import musically.musically.musically.globals.Consent_Dailog;
import musically.musically.musically.globals.Consent_Helper;
import musically.musically.musically.model.BitModelVideoList;
import musically.musically.musically.model.BitModelVideoListData;
import musically.musically.musically.model.VideoCategoryDataStatus;
import musically.musically.musically.webservice.APIClient;
import musically.musically.musically.webservice.APIInterface;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainActivity extends AppCompatActivity implements StatusVideoList.VideoSelectListener, NativeAdsManager.Listener {

    /**
     * Static handle to the live instance, set in onCreate and cleared in onDestroy only while it
     * still points at this instance, so a newer instance is never cleared by an older one being
     * destroyed.
     */
    public static MainActivity mActivity;
    public BitModelVideoListData modelVideoList;
    public StatusVideoList statusVideoList;
    /**
     * Sort key sent with every list request; it starts as "popular" and only the filter popup
     * changes it, so refresh and try-again reuse the last chosen order.
     */
    String sortBy = "popular";
    /**
     * Replaced whole on each successful response rather than appended to, like videoLists below.
     */
    public ArrayList<VideoCategoryDataStatus> categoryList = new ArrayList<>();
    public int mPosition = 0;
    public StaggeredGridLayoutManager staggeredGridLayoutManager;
    public ArrayList<BitModelVideoList> videoLists = new ArrayList<>();
    ActivityMainBinding mBinding;
    PopupWindow popupWindow;
    APIInterface apiInterface;
    private NativeAdsManager mNativeAdsManager;
    Intent intent;


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        mActivity = this;
        AdMobConsent();

        // Must be created before callApi runs just below, because callApi enqueues its request
        // through it.
        apiInterface = APIClient.getClient().create(APIInterface.class);

        //Check Internet Connection
        if (Consent_Dailog.isOnline(MainActivity.this)) {
            // The first load passes isRefresh false, so the central progress bar is used instead
            // of the swipe spinner.
            callApi(false, sortBy);
        } else {
            // On a new instance videoLists is still empty, so being offline at start always shows
            // the try-again layout.
            if (videoLists != null && videoLists.size() == 0) {
                mBinding.appBarLayout.contentHome.layoutNoInternet.layoutTryAgain.setVisibility(View.VISIBLE);
            }
        }

        mBinding.appBarLayout.contentHome.swipeVideoList.setColorSchemeResources(R.color.colorPrimary);

        mBinding.appBarLayout.contentHome.swipeVideoList.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull-to-refresh reloads with the current sortBy and uses the swipe spinner as
                // its indicator.
                callApi(true, sortBy);
            }
        });

        mBinding.appBarLayout.categoryBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does nothing until a response has filled categoryList; the ArrayList travels as
                // a Serializable extra.
                if (categoryList != null && categoryList.size() > 0) {
                    Intent intent = new Intent(MainActivity.this, CategoryListBit.class);
                    intent.putExtra("categoryList", categoryList);
                    startActivity(intent);
                }
            }
        });

        mBinding.appBarLayout.contentHome.layoutNoInternet.btnTryAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While still offline the tap is ignored and the try-again layout stays visible.
                if (Consent_Dailog.isOnline(MainActivity.this)) {
                    mBinding.appBarLayout.contentHome.layoutNoInternet.layoutTryAgain.setVisibility(View.GONE);
                    callApi(false, sortBy);
                }
            }
        });


        AudienceNetworkAds.initialize(this);
        // Requests 8 native ads up front; the same manager is handed to every adapter that setData
        // builds.
        mNativeAdsManager = new NativeAdsManager(this, Consent_Helper.ADS_FACEBOOK_Native_ID, 8);
        mNativeAdsManager.loadAds();
        mNativeAdsManager.setListener(this);
    }

    /**
     * Routes toolbar image clicks by view id; any other id falls to default and is ignored, and
     * search opens only once videos are loaded.
     */
    public void handleClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;

            case R.id.img_filter:
                initiatePopupWindow(mBinding.appBarLayout.imgFilter);
                break;

            case R.id.img_search:
                if (videoLists != null && videoLists.size() > 0) {
                    startActivity(new Intent(mActivity, SearchActivityPlayer.class).putExtra("videoList", videoLists));
                }
                break;

            default:
                break;
        }
    }

    /**
     * Starts an asynchronous list fetch for the given sort key. isRefresh picks the indicator that
     * is shown now and hidden in both callbacks: true uses the swipe spinner, false the central
     * progress bar. Touches on the whole window are blocked only while no videos are loaded yet,
     * so a grid already on screen stays usable during a reload; both callbacks lift the block.
     */
    public void callApi(final boolean isRefresh, String sortBy) {
        if (isRefresh) {
            mBinding.appBarLayout.contentHome.swipeVideoList.setRefreshing(true);
        } else {
            mBinding.appBarLayout.contentHome.progressVideoList.setVisibility(View.VISIBLE);
        }

        if (videoLists != null && videoLists.size() > 0) {
            disableScreen(false);
        } else {
            disableScreen(true);
        }
        apiInterface.getVideoList(sortBy).enqueue(new Callback<BitModelVideoListData>() {
            @Override
            public void onResponse(Call<BitModelVideoListData> call, Response<BitModelVideoListData> response) {
                // Any response, even an HTTP error status, hides the try-again layout.
                mBinding.appBarLayout.contentHome.layoutNoInternet.layoutTryAgain.setVisibility(View.GONE);
                Log.e("TAG", "" + response.code());
                modelVideoList = response.body();

                // The body is null for unsuccessful HTTP responses
                if (modelVideoList != null) {
                    // The new lists replace the old ones, so the category button and search use
                    // the latest fetch.
                    videoLists = modelVideoList.getData().getTemplatesList();
                    categoryList = modelVideoList.getData().getCategoriesList();

                    setData();
                }

                if (isRefresh) {
                    mBinding.appBarLayout.contentHome.swipeVideoList.setRefreshing(false);
                } else {
                    mBinding.appBarLayout.contentHome.progressVideoList.setVisibility(View.GONE);
                }

                disableScreen(false);
            }

            @Override
            public void onFailure(Call<BitModelVideoListData> call, Throwable t) {
                call.cancel();

                if (isRefresh) {
                    mBinding.appBarLayout.contentHome.swipeVideoList.setRefreshing(false);
                } else {
                    mBinding.appBarLayout.contentHome.progressVideoList.setVisibility(View.GONE);
                }
                Log.e("MainActivity", "onFailure Message : " + t.getMessage());


                // Only an initial, try-again or filter load shows the try-again layout on failure;
                // a failed pull-to-refresh keeps the grid already on screen.
                if (!isRefresh) {
                    mBinding.appBarLayout.contentHome.layoutNoInternet.layoutTryAgain.setVisibility(View.VISIBLE);
                }

                disableScreen(false);
            }
        });
    }

    /**
     * Builds a new two-column vertical layout manager and a new adapter on every call instead of
     * updating the old adapter; the adapter gets the list, this activity as context and select
     * listener, and the shared native ad manager.
     */
    public void setData() {
        if (videoLists != null) {
            staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            mBinding.appBarLayout.contentHome.rvVideoList.setLayoutManager(staggeredGridLayoutManager);
            statusVideoList = new StatusVideoList(videoLists, mActivity, this, mNativeAdsManager);
            mBinding.appBarLayout.contentHome.rvVideoList.setAdapter(statusVideoList);
        }
    }

    @Override
    public void onAdError(AdError adError) {

    }

    @Override
    public void onAdsLoaded() {

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        if (mActivity == this)
            mActivity = null;
        super.onDestroy();
    }

    /**
     * Shows the sort menu at the window's top-right, offset by getDensity(15.0) from the right and
     * by the toolbar height plus getDensity(20.0) from the top. Each of the four rows sets sortBy,
     * reloads with the progress bar and dismisses the popup.
     */
    private void initiatePopupWindow(View view) {

        try {
            //We need to get the instance of the LayoutInflater, use the context of this activity
            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            //Inflate the view from a predefined XML layout
            View layout = inflater.inflate(R.layout.status_filter_popup, null);

            LinearLayout layout_random = layout.findViewById(R.id.layout_random);
            LinearLayout layout_popular = layout.findViewById(R.id.layout_popular);
            LinearLayout layout_latest = layout.findViewById(R.id.layout_latest);
            LinearLayout layout_oldest = layout.findViewById(R.id.layout_oldest);

            popupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(false);

            popupWindow.showAtLocation(mBinding.appBarLayout.imgFilter, Gravity.TOP | Gravity.RIGHT, Consent_Helper.getDensity(15.0), mBinding.appBarLayout.toolbar.getHeight() + Consent_Helper.getDensity(20.0));

            layout_random.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sortBy = "random";
                    callApi(false, sortBy);
                    popupWindow.dismiss();
                }
            });

            layout_popular.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sortBy = "popular";
                    callApi(false, sortBy);
                    popupWindow.dismiss();
                }
            });

            layout_latest.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The latest row sends the key "newest", not "latest".
                    sortBy = "newest";
                    callApi(false, sortBy);
                    popupWindow.dismiss();
                }
            });

            layout_oldest.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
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
     * Passing true sets FLAG_NOT_TOUCHABLE so the window ignores all touches; false clears the
     * flag.
     */
    public void disableScreen(boolean enable) {
        if (enable) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }
    }

    /**
     * Stores the tapped position, then serialises the whole item under "video_object" and opens
     * PlayVideo; FLAG_ACTIVITY_CLEAR_TOP closes any activities stacked above an already running
     * PlayVideo.
     */
    @Override
    public void onVideoSelectListener(int mPosition, BitModelVideoList bitModelVideoList) {
        this.mPosition = mPosition;
        callViewVideoApi(String.valueOf(bitModelVideoList.getId()));

        intent = new Intent(mActivity, PlayVideo.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("video_object", new Gson().toJson(bitModelVideoList));
        mActivity.startActivity(intent);
    }

    public void callViewVideoApi(String id) {

    }

    private void AdMobConsent() {
        if (!FastSave.getInstance().getBoolean("REMOVE_ADS")) {
            Consent_Dailog.isOnline(this);
        }
    }
}
