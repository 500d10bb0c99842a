package musically.musically.musically;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.appizona.yehiahd.fastsave.FastSave;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import musically.musically.musically.Activity.MainActivity;
import templateserver.TemplateServer;

@RunWith(RobolectricTestRunner.class)
public class SmokeTest {
    @Test
    public void feed() throws Exception {
        TemplateServer server = TemplateServer.start(0);
        System.setProperty("template.server", server.url());
        FastSave.init(RuntimeEnvironment.getApplication());
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (int i = 0; i < 200 && a.statusVideoList == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        System.out.println("java.vm.name=" + System.getProperty("java.vm.name"));
        assertNotNull(a.statusVideoList);
        assertEquals(9, a.videoLists.size());
        assertEquals("Happy Birthday Wishes", a.videoLists.get(0).getTitle());
        View row = a.findViewById(R.id.rv_video_list);
        row.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        row.layout(0, 0, 1080, 1920);
        System.out.println("children=" + ((android.view.ViewGroup) row).getChildCount());
        server.stop();
    }
}
