/*
 * Follows a template from the popular feed through the video maker to an exported video, then
 * checks the My Videos list, against a local TemplateServer. template() fetches the feed's first
 * template, and open() hands it to a screen in the video_object extra. row() lays out a list so
 * its rows can be clicked, and await() polls with the main looper drained while export runs in the
 * background. Exported files land in created(), which both the export and My Videos tests read.
 * The encoded video is decoded with jcodec to check its size and pixel colours.
 */
package musically.musically.musically;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appizona.yehiahd.fastsave.FastSave;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.jcodec.api.FrameGrab;
import org.jcodec.common.DemuxerTrackMeta;
import org.jcodec.common.io.NIOUtils;
import org.jcodec.common.io.SeekableByteChannel;
import org.jcodec.common.model.ColorSpace;
import org.jcodec.common.model.Picture;
import org.jcodec.common.model.Size;
import org.jcodec.scale.ColorUtil;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.concurrent.Callable;

import javax.imageio.ImageIO;

import musically.musically.musically.Activity.MainActivity;
import musically.musically.musically.Activity.MyVideos;
import musically.musically.musically.Activity.PlayMyVideoStatus;
import musically.musically.musically.Activity.PlayVideo;
import musically.musically.musically.Activity.VideoMakingWave;
import musically.musically.musically.globals.Consent_Helper;
import templateserver.TemplateServer;

@RunWith(RobolectricTestRunner.class)
public class TemplateToVideoTest {
    TemplateServer server;

    @Before
    public void setUp() throws Exception {
        server = TemplateServer.start(0);
        System.setProperty("template.server", server.url());
        FastSave.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The first template of the popular feed (2 images, 352x640), as the app gets it. */
    JsonObject template() throws Exception {
        // POSTs to get-templates with sort_by=popular and takes data.templates[0]. The JSON object
        // is kept as is, so tests can compare it as text.
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + "get-templates?sort_by=popular").openConnection();
        c.setRequestMethod("POST");
        return new Gson().fromJson(new String(c.getInputStream().readAllBytes(), "UTF-8"), JsonObject.class).getAsJsonObject("data").getAsJsonArray("templates").get(0).getAsJsonObject();
    }

    static <T extends Activity> T open(Class<T> screen, JsonObject template) {
        // The template travels as JSON text in video_object, the same extra the screens pass to
        // each other.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("video_object", template.toString());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static View row(Activity a, int list, int position) {
        RecyclerView rv = a.findViewById(list);
        // The same exact spec is used for both sides, so the list is laid out 1080x1080 and
        // getChildAt sees the rows that fit.
        int spec = View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY);
        rv.measure(spec, spec);
        rv.layout(0, 0, 1080, 1080);
        return rv.getChildAt(position);
    }

    static void await(Callable<Boolean> done) throws Exception {
        // Checks once before sleeping, then polls up to 3000 rounds of 20 ms, about 60 s. Each
        // round idles the main looper so posted progress and completion callbacks run.
        boolean ok = done.call();
        for (int i = 0; i < 3000 && !ok; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            ok = done.call();
        }
        assertTrue("timed out", ok);
    }

    static File created() {
        File dir = new File(Environment.getExternalStorageDirectory(), "My Video/Created");
        // Creates the folder if absent, so list() and listFiles() below work on an existing
        // directory.
        dir.mkdirs();
        return dir;
    }

    /** Skips started intents up to the first for that screen. */
    static Intent startedOf(Activity a, Class<?> screen) {
        // Pops intents until one names the screen. Those passed over are dropped for good, and
        // null comes back if none matches.
        for (Intent i; (i = shadowOf(a).getNextStartedActivity()) != null; ) {
            if (i.getComponent() != null && screen.getName().equals(i.getComponent().getClassName())) return i;
        }
        return null;
    }

    @Test
    public void templateOpensVideoMakerWithItsImages() throws Exception {
        JsonObject template = template();
        PlayVideo play = open(PlayVideo.class, template);
        assertEquals(template.get("title").getAsString(), ((TextView) play.findViewById(R.id.text_title)).getText().toString());

        play.findViewById(R.id.btn_create_video).performClick();
        Intent next = startedOf(play, VideoMakingWave.class);
        // The maker receives exactly the template text that PlayVideo got.
        assertEquals(template.toString(), next.getStringExtra("video_object"));
        VideoMakingWave maker = Robolectric.buildActivity(VideoMakingWave.class, next).setup().get();
        assertEquals(template.getAsJsonArray("images").size(), ((RecyclerView) maker.findViewById(R.id.rv_image_list)).getAdapter().getItemCount());
    }

    @Test
    public void pickedPhotoReplacesItsImageInTheExportedVideo() throws Exception {
        File red = new File(RuntimeEnvironment.getApplication().getCacheDir(), "red.png");
        BufferedImage image = new BufferedImage(90, 160, BufferedImage.TYPE_INT_RGB);
        // A 90x160 image filled with pure red, 0xff0000, so its frame is easy to tell apart in the
        // decoded video.
        for (int y = 0; y < 160; y++) for (int x = 0; x < 90; x++) image.setRGB(x, y, 0xff0000);
        ImageIO.write(image, "png", red);
        JsonObject template = template();
        VideoMakingWave maker = open(VideoMakingWave.class, template);

        row(maker, R.id.rv_image_list, 0).findViewById(R.id.cv_parent_layout).performClick();
        // Clicking an image slot starts an ACTION_PICK for a result. Answering with the red file's
        // uri stores it as image 0's selected path.
        Intent pick = shadowOf(maker).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(maker).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(red)));
        row(maker, R.id.rv_image_list, 1).findViewById(R.id.cv_parent_layout).performClick();
        // A cancelled pick for image 1 leaves its selected path null, so that slot keeps the
        // template's own image.
        shadowOf(maker).receiveResult(shadowOf(maker).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertEquals(Uri.fromFile(red).toString(), maker.imageList.get(0).getSelectedPath());
        assertNull(maker.imageList.get(1).getSelectedPath());

        maker.findViewById(R.id.btn_export_video).performClick();
        View panel = maker.findViewById(R.id.layout_export_video);
        assertEquals(View.VISIBLE, panel.getVisibility());
        Intent[] started = new Intent[1];
        // Export runs in the background, and the started PlayMyVideoStatus intent marks its end.
        // After that the panel is hidden and progress reads 100%.
        await(() -> (started[0] = startedOf(maker, PlayMyVideoStatus.class)) != null);
        assertEquals(View.GONE, panel.getVisibility());
        assertEquals("100%", ((TextView) maker.findViewById(R.id.text_progress)).getText().toString());
        File video = new File(started[0].getStringExtra("videoFilePath"));
        assertEquals(created(), video.getParentFile());

        try (SeekableByteChannel ch = NIOUtils.readableChannel(video)) {
            FrameGrab grab = FrameGrab.createFrameGrab(ch); // MP4 demuxer + H.264 decoder
            DemuxerTrackMeta meta = grab.getVideoTrack().getMeta();
            Size size = meta.getVideoCodecMeta().getSize();
            // The encoded frame size must equal the template's width and height, e.g. 352x640 for
            // the first popular template.
            assertEquals(template.get("width") + "x" + template.get("height"), size.getWidth() + "x" + size.getHeight());
            assertTrue(meta.getTotalFrames() >= 2);
            int[] r = centre(grab.getNativeFrame()), w = r; // the decoder reuses its picture: read it now
            for (Picture frame; (frame = grab.getNativeFrame()) != null; ) {
                w = centre(frame);
            }
            // The first frame's centre must be red from the picked photo: R above 200, G and B
            // below 60. The last frame is checked against the unreplaced template image.
            assertTrue(Arrays.toString(r), r[0] > 200 && r[1] < 60 && r[2] < 60);
            assertTrue(Arrays.toString(w), w[0] > 200 && w[1] > 150 && w[2] < 80); // the placeholder's amber circle
        }
    }

    /** RGB (0..255) of a decoded frame's centre pixel. */
    static int[] centre(Picture yuv) {
        Picture rgb = Picture.create(yuv.getWidth(), yuv.getHeight(), ColorSpace.RGB);
        ColorUtil.getTransform(yuv.getColor(), ColorSpace.RGB).transform(yuv, rgb);
        // Offset of the centre pixel in the packed RGB plane, at three bytes per pixel. For
        // 352x640 it is 3 × (320 × 352 + 176) = 338448.
        int i = 3 * (yuv.getHeight() / 2 * yuv.getWidth() + yuv.getWidth() / 2);
        byte[] d = rgb.getPlaneData(0);
        // jcodec keeps samples as signed bytes shifted down by 128, so adding 128 brings them back
        // to 0..255.
        return new int[]{d[i] + 128, d[i + 1] + 128, d[i + 2] + 128};
    }

    @Test
    public void exportWithAMissingImageFailsWithAToast() throws Exception {
        JsonObject template = template();
        // The template's images become a single url, files/missing.png, so loading the image
        // during export fails.
        template.add("images", new Gson().toJsonTree(new String[]{server.url() + "files/missing.png"}));
        VideoMakingWave maker = open(VideoMakingWave.class, template);
        // File count before export, to show afterwards that the failed export leaves no file
        // behind.
        int videos = created().list().length;

        maker.findViewById(R.id.btn_export_video).performClick();
        await(() -> ShadowToast.getLatestToast() != null);
        // On failure the export panel is hidden again and no screen is started.
        assertEquals(View.GONE, maker.findViewById(R.id.layout_export_video).getVisibility());
        assertNull(shadowOf(maker).getNextStartedActivity());
        assertEquals(videos, created().list().length);
    }

    @Test
    public void myVideosListsNewestFirstOrOffersTheFeed() throws Exception {
        File dir = created();
        // Empties the folder so the first screen sees no creations.
        for (File f : dir.listFiles()) f.delete();
        // Lets the screen's ads loading dialog fall due, so destroying the screen checks that
        // nothing shows after it closes.
        Consent_Helper.adcount = 0;
        ActivityController<MyVideos> first = Robolectric.buildActivity(MyVideos.class).setup();
        MyVideos my = first.get();
        assertEquals(View.VISIBLE, my.findViewById(R.id.layout_no_creation).getVisibility());
        my.findViewById(R.id.btn_start_creating).performClick();
        assertNotNull(startedOf(my, MainActivity.class));
        // closed before its ads' loading dialog is due: nothing is shown on the closed screen
        first.destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
        assertNull(ShadowDialog.getLatestDialog());

        String[] names = {"old.mp4", "new.3gp", "notes.txt"};
        for (int i = 0; i < names.length; i++) {
            File f = new File(dir, names[i]);
            Files.write(f.toPath(), new byte[1]);
            // Sets modified times of now minus 100 s, 90 s and 80 s, making old.mp4 the oldest and
            // notes.txt the newest.
            f.setLastModified(System.currentTimeMillis() - 100000 + i * 10000);
            String p = f.getPath();
            ShadowMediaMetadataRetriever.addMetadata(p, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "352");
            // notes.txt gets the same metadata and the newest time, so its absence from the list
            // is not down to either.
            ShadowMediaMetadataRetriever.addMetadata(p, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "640");
        }
        my = Robolectric.buildActivity(MyVideos.class).setup().get();
        // Only the two video files are listed, newest first: new.3gp, then old.mp4.
        assertEquals(2, my.videoListAdapter.getItemCount());
        assertEquals(new File(dir, "new.3gp").getPath(), my.videoListAdapter.videoList.get(0).getFilePath());
        assertEquals(new File(dir, "old.mp4").getPath(), my.videoListAdapter.videoList.get(1).getFilePath());

        row(my, R.id.rv_video_list, 0).findViewById(R.id.cv_video_list).performClick();
        // Tapping the first row opens the player with that file's path.
        assertEquals(new File(dir, "new.3gp").getPath(), startedOf(my, PlayMyVideoStatus.class).getStringExtra("videoFilePath"));
    }
}
