/*
 * Drives the splash, home and settings screens under Robolectric and checks which screen each
 * action starts. It also checks what the remove-ads purchase saves and hides, and when
 * interstitial loading dialogs appear. Tests read the next started intent off the activity's
 * shadow, so each click is checked before the next one. Two static values carry between tests:
 * Consent_Helper.adcount, set to 6 before each test, and the IabHelper purchase response, reset
 * after each. FastSave is initialised on the fresh application first, because the screens read
 * flags such as REMOVE_ADS and EEA_USER from it.
 */
package musically.musically.musically.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.appizona.yehiahd.fastsave.FastSave;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import musically.musically.musically.R;
import musically.musically.musically.globals.Consent_Helper;
import musically.musically.musically.globals.Consent_PrivacyPolicy;
import musically.musically.musically.inapp.IabHelper;

@RunWith(RobolectricTestRunner.class)
public class LaunchHomeSettingsTest {

    @Before
    public void setUp() {
        FastSave.init(RuntimeEnvironment.getApplication());
        // At 6 the counter is past the point where interstitials load, as
        // interstitialsStopAfterSixAndWithRemoveAds shows, so no loading dialog turns up in the
        // other tests.
        Consent_Helper.adcount = 6;
    }

    @After
    public void tearDown() {
        // The response is static, so without this a value set by one test would carry into the
        // next. unpaidPurchaseChangesNothing relies on it being billing-unavailable.
        IabHelper.setPurchaseResponse(IabHelper.BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE);
    }

    private static String started(android.app.Activity activity) {
        // Pops the next started intent, so each call consumes one. When nothing was started it
        // throws a NullPointerException instead of returning null.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void splashOpensHomeAfterTwoSeconds() {
        BitSplash splash = Robolectric.buildActivity(BitSplash.class).setup().get();
        // At 1900 ms nothing has started yet. After 200 ms more (2100 in all) the home intent is
        // there, which pins the splash delay between those two points.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(HomeActivityStatus.class.getName(), started(splash));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void homeOpensFeedMyVideosAndSettings() {
        HomeActivityStatus home = Robolectric.buildActivity(HomeActivityStatus.class).setup().get();
        home.mBinding.btnStart.performClick();
        assertEquals(MainActivity.class.getName(), started(home));
        home.mBinding.btnMyVideos.performClick();
        assertEquals(MyVideos.class.getName(), started(home));
        home.mBinding.btnSettings.performClick();
        assertEquals(PlayerSettings.class.getName(), started(home));
    }

    @Test
    public void unpaidPurchaseChangesNothing() {
        PlayerSettings settings = Robolectric.buildActivity(PlayerSettings.class).setup().get();
        settings.findViewById(R.id.setting_rel_adfree).performClick();
        assertFalse(FastSave.getInstance().getBoolean("REMOVE_ADS"));
        assertEquals(View.VISIBLE, settings.findViewById(R.id.setting_rel_adfree).getVisibility());
        assertEquals(View.VISIBLE, settings.findViewById(R.id.ad_layout).getVisibility());
        // No dialog is opened when the purchase does not go through.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void purchaseSavesRemoveAdsHidesAdRowsAndOffersRestart() {
        // Set before the screen is built, so the click sees the OK response.
        IabHelper.setPurchaseResponse(IabHelper.BILLING_RESPONSE_RESULT_OK);
        PlayerSettings settings = Robolectric.buildActivity(PlayerSettings.class).setup().get();
        settings.findViewById(R.id.setting_rel_adfree).performClick();
        assertTrue(FastSave.getInstance().getBoolean("REMOVE_ADS"));
        assertEquals(View.GONE, settings.findViewById(R.id.setting_rel_adfree).getVisibility());
        assertEquals(View.GONE, settings.findViewById(R.id.ad_layout).getVisibility());
        ShadowAlertDialog.getLatestAlertDialog().getButton(Dialog.BUTTON_POSITIVE).performClick();
        // Runs what the positive button posted, so the restart intent is recorded before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(BitSplash.class.getName(), started(settings));
        assertTrue(settings.isFinishing());
    }

    @Test
    public void alreadyOwnedSavesRemoveAdsWithoutRestart() {
        // Code 7 saves REMOVE_ADS and hides the ads like a success. Unlike
        // BILLING_RESPONSE_RESULT_OK, it opens no restart dialog.
        IabHelper.setPurchaseResponse(7);
        PlayerSettings settings = Robolectric.buildActivity(PlayerSettings.class).setup().get();
        settings.findViewById(R.id.setting_rel_adfree).performClick();
        assertTrue(FastSave.getInstance().getBoolean("REMOVE_ADS"));
        assertEquals(View.GONE, settings.findViewById(R.id.ad_layout).getVisibility());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void privacyRateAndShare() {
        PlayerSettings settings = Robolectric.buildActivity(PlayerSettings.class).setup().get();
        settings.findViewById(R.id.setting_rel_privacy).performClick();
        assertEquals(Consent_PrivacyPolicy.class.getName(), started(settings));
        // The policy screen is built on its own instead of from the popped intent; only its back
        // button finishing it is checked.
        Consent_PrivacyPolicy policy = Robolectric.buildActivity(Consent_PrivacyPolicy.class).setup().get();
        policy.findViewById(R.id.img_back).performClick();
        assertTrue(policy.isFinishing());

        // With activity checking on, starting an intent that nothing resolves fails, so the rate
        // click lands in its error toast. Note the leading space in the expected text.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        settings.findViewById(R.id.setting_rel_rate).performClick();
        assertEquals(" Sorry, Not able to open!", ShadowToast.getTextOfLatestToast());

        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);
        settings.findViewById(R.id.setting_rel_share).performClick();
        // The started intent carries the send intent in EXTRA_INTENT, so the action and text are
        // read from that inner intent.
        Intent share = shadowOf(settings).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("id=musically.musically.musically"));
    }

    @Test
    public void consentRowShowsOnlyForEeaUsers() {
        PlayerSettings settings = Robolectric.buildActivity(PlayerSettings.class).setup().get();
        assertEquals(View.GONE, settings.findViewById(R.id.setting_rel_admobconsent).getVisibility());
        FastSave.getInstance().saveBoolean("EEA_USER", true);
        // The EEA flag is read when the screen is set up, so a second screen is built after saving
        // it.
        settings = Robolectric.buildActivity(PlayerSettings.class).setup().get();
        assertEquals(View.VISIBLE, settings.findViewById(R.id.setting_rel_admobconsent).getVisibility());
    }

    @Test
    public void interstitialsStopAfterSixAndWithRemoveAds() {
        Consent_Helper.adcount = 5;
        PlayerSettings settings = Robolectric.buildActivity(PlayerSettings.class).setup().get();
        // At adcount 5, one child view is placed in linearAds.
        assertEquals(1, ((ViewGroup) settings.findViewById(R.id.linearAds)).getChildCount());
        // By 2100 ms a ProgressDialog is showing. After another 1000 ms it is gone and adcount has
        // moved from 5 to 6.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading instanceof ProgressDialog);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertFalse(loading.isShowing());
        assertEquals(6, Consent_Helper.adcount);

        // Clears the last-shown dialog, so the null check below sees only dialogs from the next
        // screen.
        ShadowDialog.reset();
        Robolectric.buildActivity(PlayerSettings.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
        assertNull(ShadowDialog.getLatestDialog());

        // closed before the loading dialog is due: nothing is shown on the closed screen
        Consent_Helper.adcount = 0;
        Robolectric.buildActivity(PlayerSettings.class).setup().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
        assertNull(ShadowDialog.getLatestDialog());

        // Adcount is low again, so only REMOVE_ADS can be what keeps the dialog, the linearAds
        // child and the ad-free row away.
        Consent_Helper.adcount = 0;
        FastSave.getInstance().saveBoolean("REMOVE_ADS", true);
        settings = Robolectric.buildActivity(PlayerSettings.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(0, ((ViewGroup) settings.findViewById(R.id.linearAds)).getChildCount());
        assertEquals(View.GONE, settings.findViewById(R.id.setting_rel_adfree).getVisibility());
    }
}
