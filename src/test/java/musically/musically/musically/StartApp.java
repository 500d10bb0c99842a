/*
 * Starts a local TemplateServer and walks the app from its splash screen to home. It then draws
 * the home screen at 1080x1920 into target/home.png and prints that path with the server url. The
 * url goes into the template.server property before the first screen is built.
 */
package musically.musically.musically;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

import musically.musically.musically.Activity.BitSplash;
import musically.musically.musically.Activity.HomeActivityStatus;
import templateserver.TemplateServer;

/** The start (README): the template server on this machine, then the app from its launcher activity to home. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        TemplateServer server = TemplateServer.start(0);
        System.setProperty("template.server", server.url());
        Activity splash = Robolectric.buildActivity(BitSplash.class).setup().get();
        // Two seconds of looper time lets the splash start its home intent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivityStatus.class.getName(), next.getComponent().getClassName());
        // Home is built from the splash's own intent, as the app would start it.
        Activity home = Robolectric.buildActivity(HomeActivityStatus.class, next).setup().get();
        String png = "target/home.png";
        View screen = home.getWindow().getDecorView();
        // The decor view is measured and laid out by hand at phone size, because nothing else lays
        // it out before drawing.
        screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        // The class's native graphics mode makes this draw real pixels into the bitmap; the output
        // path is relative to the working directory.
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Home screen saved to " + png + "; template server at " + server.url());
        server.stop();
    }
}
