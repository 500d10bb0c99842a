/*
 * Runs the template feed, category, search and retry screens against a local TemplateServer. Its
 * url is published as the template.server system property before any screen is built. Results
 * arrive off the main thread, so waitFor polls a condition while draining the main looper. layOut
 * forces a layout pass so RecyclerView rows exist to click. Assertions rely on the server's fixed
 * data: nine templates in the feed, four category rows, and first titles that change with each
 * sort order. The server is stopped after each test; the failed-call test stops and restarts it on
 * the same port itself.
 */
package musically.musically.musically.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appizona.yehiahd.fastsave.FastSave;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.concurrent.Callable;

import musically.musically.musically.R;
import musically.musically.musically.globals.Consent_Helper;
import templateserver.TemplateServer;

@RunWith(RobolectricTestRunner.class)
public class TemplatesFeedTest {

    private TemplateServer server;

    @Before
    public void setUp() throws Exception {
        // Port 0 leaves the choice of port to the server; the real one is read back from url()
        // where a test needs it.
        server = TemplateServer.start(0);
        System.setProperty("template.server", server.url());
        FastSave.init(RuntimeEnvironment.getApplication());
        // Keeps adcount past the interstitial limit so no loading dialog interferes, except where
        // a test lowers it.
        Consent_Helper.adcount = 6;
    }

    @After
    public void tearDown() {
        server.stop();
    }

    static void waitFor(Callable<Boolean> condition) throws Exception {
        // Up to 250 rounds of 20 ms, about 5 s. Each round idles the main looper so callbacks
        // posted by background work run before the condition is read again. The final check turns
        // a timeout into an assertion failure.
        for (int i = 0; i < 250 && !condition.call(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.call());
    }

    static View layOut(View view) {
        // RecyclerView creates its children only in a layout pass. Measuring and laying out at
        // 1080x1920 makes getChildAt return rows.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
        return view;
    }

    private MainActivity openFeed() throws Exception {
        final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // statusVideoList becomes non-null once the feed answer has been handled, so each test
        // starts from a loaded list.
        waitFor(() -> activity.statusVideoList != null);
        return activity;
    }

    @Test
    public void feedShowsTheServersTemplatesInTwoColumnsWithAnAdSlot() throws Exception {
        MainActivity activity = openFeed();
        RecyclerView list = (RecyclerView) layOut(activity.mBinding.appBarLayout.contentHome.rvVideoList);
        // the 9 templates and the native-ad slots at 0 and 8, which stay empty while no ad is served
        assertEquals(11, list.getAdapter().getItemCount());
        assertEquals(View.GONE, activity.mBinding.appBarLayout.contentHome.progressVideoList.getVisibility());
        // Position 0 is an ad slot, so the first template is child 1.
        assertTrue(list.getChildAt(0) instanceof com.facebook.ads.NativeAdLayout);
        TextView title = list.getChildAt(1).findViewById(R.id.tv_video_name);
        assertEquals("Happy Birthday Wishes", title.getText().toString());
        list.getChildAt(1).findViewById(R.id.cv_video_list).performClick();
        // The click sends the template as JSON text in the video_object extra, so the check looks
        // for its title field inside that string.
        assertTrue(shadowOf(activity).getNextStartedActivity().getStringExtra("video_object").contains("\"title\":\"Happy Birthday Wishes\""));
    }

    @Test
    public void sortChoiceAsksAgainWithItsSortBy() throws Exception {
        MainActivity activity = openFeed();
        assertEquals("Happy Birthday Wishes", activity.videoLists.get(0).getTitle());
        activity.mBinding.appBarLayout.imgFilter.performClick();
        // Each sort choice asks again and replaces videoLists. The first title moves from "Happy
        // Birthday Wishes" to "Friendship Day" for oldest, then to "Together Always" for latest.
        activity.popupWindow.getContentView().findViewById(R.id.layout_oldest).performClick();
        waitFor(() -> "Friendship Day".equals(activity.videoLists.get(0).getTitle()));
        activity.mBinding.appBarLayout.imgFilter.performClick();
        activity.popupWindow.getContentView().findViewById(R.id.layout_latest).performClick();
        waitFor(() -> "Together Always".equals(activity.videoLists.get(0).getTitle()));
    }

    @Test
    public void categoryListOpensACategorysTemplatesOrNoData() throws Exception {
        MainActivity feed = openFeed();
        feed.mBinding.appBarLayout.categoryBtn.performClick();
        Intent intent = shadowOf(feed).getNextStartedActivity();
        CategoryListBit categories = Robolectric.buildActivity(CategoryListBit.class, intent).setup().get();
        RecyclerView list = (RecyclerView) layOut(categories.mBinding.contentCategoryList.rvCategoryList);
        // Four category rows are laid out, so children 0 and 3 can be clicked below.
        assertEquals(4, list.getChildCount());
        assertEquals("Love", ((TextView) list.getChildAt(0).findViewById(R.id.text_category_title)).getText().toString());

        list.getChildAt(0).performClick();
        // The intent the row click started is fed straight into the category screen, so the screen
        // receives the same extras it would in the app.
        final CategoryDataStatus love = Robolectric.buildActivity(CategoryDataStatus.class, shadowOf(categories).getNextStartedActivity()).setup().get();
        assertEquals("Love", love.mBinding.textTitle.getText().toString());
        waitFor(() -> love.statusVideoList != null);
        assertEquals(3, love.videoLists.size());
        assertEquals("Romantic Rain", love.videoLists.get(0).getTitle());
        assertEquals(View.GONE, love.mBinding.contentCategoryData.textNoData.getVisibility());
        love.mBinding.ibFilter.performClick();
        love.popupWindow.getContentView().findViewById(R.id.layout_oldest).performClick();
        waitFor(() -> "Love Forever".equals(love.videoLists.get(0).getTitle()));

        // The fourth category has no templates. Once the answer arrives, the screen shows its
        // no-data text and hides the progress bar.
        list.getChildAt(3).performClick();
        Intent greetingIntent = shadowOf(categories).getNextStartedActivity();
        final CategoryDataStatus greeting = Robolectric.buildActivity(CategoryDataStatus.class, greetingIntent).setup().get();
        waitFor(() -> greeting.mBinding.contentCategoryData.textNoData.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, greeting.mBinding.contentCategoryData.progressVideoList.getVisibility());

        // closed before its ads' loading dialog is due: nothing is shown on the closed screen
        Consent_Helper.adcount = 0;
        Robolectric.buildActivity(CategoryDataStatus.class, greetingIntent).setup().destroy();
        // 3100 ms of looper time runs past the loading dialog's delay, so a null here means the
        // closed screen never showed it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void searchNarrowsTheListAsTypedAndOpensTheTemplate() throws Exception {
        MainActivity feed = openFeed();
        feed.mBinding.appBarLayout.imgSearch.performClick();
        final SearchActivityPlayer search = Robolectric.buildActivity(SearchActivityPlayer.class, shadowOf(feed).getNextStartedActivity()).setup().get();
        // All nine templates are listed before any text is typed.
        assertEquals(9, search.searchVideoListBit.getItemCount());
        search.mBinding.etSearch.setText("BIRTHDAY");
        // The text is typed in upper case yet matches two titles, so matching ignores case. The
        // count is polled because the list narrows after the text changes, not at once.
        waitFor(() -> search.searchVideoListBit.getItemCount() == 2);
        ViewGroup list = (ViewGroup) layOut(search.mBinding.rvSearchList);
        // Child 1 of the narrowed list is "Birthday Cake".
        list.getChildAt(1).performClick();
        Intent play = shadowOf(search).getNextStartedActivity();
        assertEquals(PlayVideo.class.getName(), play.getComponent().getClassName());
        assertTrue(play.getStringExtra("video_object").contains("\"title\":\"Birthday Cake\""));
    }

    @Test
    public void failedCallShowsTryAgainAndTryAgainAsksAgain() throws Exception {
        int port = Integer.parseInt(server.url().replaceAll("\\D", ""));
        server.stop();
        final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        final View tryAgain = activity.mBinding.appBarLayout.contentHome.layoutNoInternet.layoutTryAgain;
        waitFor(() -> tryAgain.getVisibility() == View.VISIBLE);
        // After the failed call no list has been stored.
        assertEquals(null, activity.statusVideoList);

        // Restarted on the old port, so the url already published under template.server reaches it
        // again.
        server = TemplateServer.start(port);
        activity.mBinding.appBarLayout.contentHome.layoutNoInternet.btnTryAgain.performClick();
        waitFor(() -> activity.statusVideoList != null);
        assertEquals(View.GONE, tryAgain.getVisibility());
    }

    @Test
    public void offlineShowsTryAgainWithoutAsking() throws Exception {
        // A null active network makes the device look offline.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(android.net.ConnectivityManager.class)).setActiveNetworkInfo(null);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Try-again shows straight after setup with no waiting, and pressing it while still
        // offline leaves it showing.
        assertEquals(View.VISIBLE, activity.mBinding.appBarLayout.contentHome.layoutNoInternet.layoutTryAgain.getVisibility());
        activity.mBinding.appBarLayout.contentHome.layoutNoInternet.btnTryAgain.performClick();
        assertEquals(View.VISIBLE, activity.mBinding.appBarLayout.contentHome.layoutNoInternet.layoutTryAgain.getVisibility());
    }
}
