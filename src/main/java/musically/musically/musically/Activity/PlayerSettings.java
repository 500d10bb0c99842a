/*
 * Builds the settings screen, with rows to remove ads by in-app purchase, review ad consent, open
 * the privacy policy, rate the app and share it. Persisted flags read through FastSave decide
 * which rows show and whether ads load. When online and ads are not removed, a rectangle banner
 * loads at once, and an interstitial is scheduled through the shared handler. A loading dialog is
 * posted at 2 seconds and the ad load at 3 seconds, so the ad callbacks can dismiss the dialog.
 * Pending runnables are cancelled on back press and destroy, so no ad appears after the screen is
 * gone.
 */
package musically.musically.musically.Activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.appizona.yehiahd.fastsave.FastSave;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import musically.musically.musically.R;
import musically.musically.musically.globals.Consent_Dailog;
import musically.musically.musically.globals.Consent_Helper;
import musically.musically.musically.globals.Consent_PrivacyPolicy;
import musically.musically.musically.inapp.IabHelper;
import musically.musically.musically.inapp.IabResult;
import musically.musically.musically.inapp.Purchase;

public class PlayerSettings extends AppCompatActivity {

    /**
     * Request code passed to the purchase flow; onActivityResult hands results back to the billing
     * helper, which matches them by this code.
     */
    protected static final int BUY_REQUEST_CODE = 10001;
    /**
     * Static handle to the live settings screen, so the restart dialog can finish it; onDestroy
     * clears it.
     */
    public static Activity setting_activity;
    boolean is_eea_user = false;
    TextView lbl_adfree, lbl_adconsent, lbl_privacy;
    RelativeLayout rel_adfree, rel_adconsent, rel_privacy;
    RelativeLayout setting_rel_rate, setting_rel_share;
    View view_below_adfree, view_below_adconsent;
    RelativeLayout rel_ad_layout;
    /**
     * Main-thread handler shared by the delayed loading-dialog and ad-load runnables, so both can
     * be cancelled together.
     */
    Handler handler = new Handler();
    InterstitialAd interstitialAd;
    private IabHelper buyHelper;
    private AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All view setup sits in setview, whose outer catch only logs, so a missing view leaves a
        // partly wired screen rather than a crash.
        setview();
    }

    private void setview() {
        try {
            setContentView(R.layout.status_settings);

            // Ads are only attempted with a network; AdMobConsent checks connectivity again itself
            // and checks the REMOVE_ADS flag.
            if (isOnline()) {
                try {
                    AdMobConsent();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            setting_activity = this;
            ImageView img_back = findViewById(R.id.img_back);
            img_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBackPressed();
                }
            });


            buyHelper = new IabHelper(this, "YOUR_BASE64_ENCODED_PUBLIC_KEY");
            // Setup runs asynchronously and its result is only logged, so a tap on the ad-free row
            // before or after a failed setup still reaches launchPurchaseFlow.
            buyHelper.startSetup(new IabHelper.OnIabSetupFinishedListener() {
                @Override
                public void onIabSetupFinished(IabResult result) {
                    if (!result.isSuccess()) {
                        Log.e("InApp", "Failed: " + result);
                    } else {
                        Log.e("InApp", "In-app set up OK");
                    }
                }
            });

            lbl_adfree = findViewById(R.id.setting_lbl_adfree);
            lbl_adconsent = findViewById(R.id.setting_lbl_admobconsent);
            lbl_privacy = findViewById(R.id.setting_lbl_privacy);

            rel_adfree = findViewById(R.id.setting_rel_adfree);
            rel_adconsent = findViewById(R.id.setting_rel_admobconsent);
            rel_privacy = findViewById(R.id.setting_rel_privacy);

            setting_rel_rate = findViewById(R.id.setting_rel_rate);
            setting_rel_share = findViewById(R.id.setting_rel_share);

            view_below_adfree = findViewById(R.id.setting_view_1);
            view_below_adconsent = findViewById(R.id.setting_view_3);

            // The consent row and its divider are shown only for users saved as EEA; all other
            // users never see them.
            is_eea_user = FastSave.getInstance().getBoolean("EEA_USER");
            if (!is_eea_user) {
                rel_adconsent.setVisibility(View.GONE);
                view_below_adconsent.setVisibility(View.GONE);
            } else {
                rel_adconsent.setVisibility(View.VISIBLE);
                view_below_adconsent.setVisibility(View.VISIBLE);
            }

            // Once ads are removed, the ad-free row is hidden so it cannot be bought twice from
            // this screen.
            if (FastSave.getInstance().getBoolean("REMOVE_ADS")) {
                rel_adfree.setVisibility(View.GONE);
                view_below_adfree.setVisibility(View.GONE);
            }

            rel_adfree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    InappProductProcess(Consent_Helper.remove_ads_sku);
                }
            });

            rel_privacy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PrivacyPolicyScreen();
                }
            });


            setting_rel_rate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The market: scheme opens the store app's page for this package; if no app
                    // handles it, ActivityNotFoundException gives a toast instead of a crash.
                    String marketUrl = "market://details?id=" + PlayerSettings.this.getPackageName();
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(marketUrl)));
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(PlayerSettings.this, " Sorry, Not able to open!", Toast.LENGTH_SHORT).show();
                    }
                }
            });

            setting_rel_share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Consent_Dailog.ShareApp(PlayerSettings.this);
                }
            });

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Starts a purchase of the given SKU, with a listener that treats success and the
     * already-owned response the same way. Both persist REMOVE_ADS and hide the ad container and
     * the ad-free row.
     */
    private void InappProductProcess(String product_id) {
        IabHelper.OnIabPurchaseFinishedListener mPurchaseFinishedListener = new IabHelper.OnIabPurchaseFinishedListener() {
            @Override
            public void onIabPurchaseFinished(IabResult result, Purchase info) {
                try {
                    if (result.isSuccess()) {
                        Consent_Dailog.ShowSuccessToast(PlayerSettings.this, "Ads removed successfully.");
                        FastSave.getInstance().saveBoolean("REMOVE_ADS", true);
                        // Only a fresh purchase prompts for a restart; the already-owned branch
                        // below just hides the ads in place.
                        InAppPurchase();
                        // The ad container is looked up here rather than in setview, because it is
                        // only needed once the purchase succeeds.
                        rel_ad_layout = findViewById(R.id.ad_layout);
                        rel_ad_layout.setVisibility(View.GONE);
                        rel_adfree.setVisibility(View.GONE);
                        view_below_adfree.setVisibility(View.GONE);
                    } else {
                        // 7: item already owned
                        if (result.getResponse() == 7) {
                            Consent_Dailog.ShowSuccessToast(PlayerSettings.this, "Item already purchased.");
                            FastSave.getInstance().saveBoolean("REMOVE_ADS", true);
                            rel_ad_layout = findViewById(R.id.ad_layout);
                            rel_ad_layout.setVisibility(View.GONE);
                            rel_adfree.setVisibility(View.GONE);
                            view_below_adfree.setVisibility(View.GONE);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        // The empty string is the developer payload sent with the purchase request.
        buyHelper.launchPurchaseFlow(this, product_id, BUY_REQUEST_CODE, mPurchaseFinishedListener, "");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Without a helper there is no purchase to complete.
        if (buyHelper == null) return;

        // The helper returns true when it handles the result of its own purchase request; other
        // results go to the default handling.
        if (!buyHelper.handleActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void PrivacyPolicyScreen() {
        startActivity(new Intent(this, Consent_PrivacyPolicy.class));
    }

    /**
     * Returns false on any exception, which also covers getActiveNetworkInfo returning null when
     * there is no active network.
     */
    private boolean isOnline() {
        try {
            ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo netInfo = cm.getActiveNetworkInfo();
            return netInfo.isConnectedOrConnecting();
        } catch (Exception e) {
            return false;
        }

    }

    @Override
    protected void onDestroy() {
        // Removing both runnables stops a dialog or interstitial from being created for a
        // destroyed activity.
        handler.removeCallbacks(showLoadingRunnable);
        handler.removeCallbacks(loadAdRunnable);

        if (interstitialAd != null) {
            interstitialAd.destroy();
        }

        if (adView != null) {
            adView.destroy();
        }
        // Clears the static handle only if it still points to this instance, so a newer settings
        // screen keeps its reference.
        if (setting_activity == this)
            setting_activity = null;
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Cancelling before finish keeps a pending loading dialog or ad load from firing after the
        // user has left.
        if (handler != null) {
            handler.removeCallbacks(showLoadingRunnable);
            handler.removeCallbacks(loadAdRunnable);
        }
        finish();
    }

    ProgressDialog dialog;
    /**
     * Posted at 3 s, a second after the loading dialog. The ad is shown as soon as it loads, and
     * both load and error close the dialog, so the dialog never outlives the request.
     */
    Runnable loadAdRunnable = new Runnable() {
        @Override
        public void run() {
            interstitialAd = new InterstitialAd(PlayerSettings.this, Consent_Helper.ADS_FACEBOOK_FULLSCREEN_ID);
            InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {

                }

                @Override
                public void onAdLoaded(Ad ad) {
                    dialog.dismiss();
                    interstitialAd.show();

                }

                @Override
                public void onError(Ad ad, AdError adError) {

                    dialog.dismiss();

                }

                @Override
                public void onAdClicked(Ad ad) {
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                }
            };

            interstitialAd.setAdListener(interstitialAdListener);
            interstitialAd.loadAd();
        }
    };

    /**
     * Posted at 2 s. The dialog is indeterminate and must exist before loadAdRunnable's callbacks
     * dismiss it.
     */
    Runnable showLoadingRunnable = new Runnable() {
        @Override
        public void run() {
            dialog = ProgressDialog.show(PlayerSettings.this, "", "Ads Loading. Please wait...", true);
        }
    };

    private void AdMobConsent() {
        // A paid user gets no banner and no interstitial.
        boolean should_remove_ads = FastSave.getInstance().getBoolean("REMOVE_ADS");

        if (!should_remove_ads && isOnline()) {
            adView = new AdView(this, Consent_Helper.ADS_FACEBOOK_Rectangle_ID, AdSize.RECTANGLE_HEIGHT_250);
            LinearLayout adContainer = findViewById(R.id.linearAds);
            // The banner is attached to the layout container before loadAd, so it has somewhere to
            // show.
            adContainer.addView(adView);
            adView.loadAd();

            // limit how many times the interstitial is shown
            if (Consent_Helper.adcount < 6) {
                // The counter is static on Consent_Helper and so shared across screens. At 5 it
                // becomes 6 and this is the last scheduling; at 6 or more nothing is posted.
                Consent_Helper.adcount++;
                handler.postDelayed(showLoadingRunnable, 2000);
                handler.postDelayed(loadAdRunnable, 3000);
            }
        }
    }

    /**
     * Shows the post-purchase dialog; choosing Restart relaunches the app from its launcher intent
     * so the REMOVE_ADS flag takes effect everywhere.
     */
    public void InAppPurchase() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setMessage("Thank you for purchased,Let's Restart app to start ad free app.");
        alertDialog.setCancelable(true);
        alertDialog.setPositiveButton("Restart", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Saves the flag again before restarting, so the relaunched app reads it as set.
                FastSave.getInstance().saveBoolean("REMOVE_ADS", true);
                if (setting_activity != null) {
                    setting_activity.finish();
                }
                Intent mStartActivity = getBaseContext().getPackageManager().getLaunchIntentForPackage(getBaseContext().getPackageName());
                // NEW_TASK with CLEAR_TOP starts the launcher activity fresh and clears activities
                // above it if it is already running, after the settings screen has been finished.
                mStartActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mStartActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(mStartActivity);
                dialogInterface.cancel();
            }
        });
        AlertDialog dialog = alertDialog.create();
        dialog.show();
    }
}
