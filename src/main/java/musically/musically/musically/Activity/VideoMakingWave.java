/*
 * Lets the user replace the images of a video model and export them as an MP4 slideshow. onCreate
 * decodes the model from a JSON intent extra, loops its video in ExoPlayer and lists its images
 * horizontally. getNewImage and onActivityResult share selectedPosition so that a picked Uri is
 * stored on one row. exportVideo snapshots each row's path and runs createVideo on a worker
 * thread, which posts progress through the main-looper handler. On success PlayMyVideoStatus opens
 * with the file path; on failure the file is deleted and a toast is shown.
 */
package musically.musically.musically.Activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.gson.Gson;

import org.jcodec.api.SequenceEncoder;
import org.jcodec.common.io.NIOUtils;
import org.jcodec.common.io.SeekableByteChannel;
import org.jcodec.common.model.ColorSpace;
import org.jcodec.common.model.Picture;
import org.jcodec.common.model.Rational;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

import musically.musically.musically.R;
import musically.musically.musically.adapter.BitImageList;
import musically.musically.musically.databinding.StatusVideoMakingBinding;
import musically.musically.musically.model.BitModelVideoList;
import musically.musically.musically.model.ImageJsonDataStatus;

public class VideoMakingWave extends AppCompatActivity {

    /**
     * Static handle to the latest instance, set in onCreate; onDestroy clears it only if it still
     * points at this one.
     */
    public static VideoMakingWave videoMakingWave;
    private static final int PICK_IMAGE = 101;
    /**
     * Serves as both the frame rate and the number of frames written per image, so each image
     * lasts one second: 3 images make a 3-second video.
     */
    private static final int FPS = 10;

    StatusVideoMakingBinding mBinding;
    BitModelVideoList bitModelVideoList;
    public ArrayList<ImageJsonDataStatus> imageList = new ArrayList<>();
    BitImageList bitImageList;
    ExoPlayer player;
    /**
     * Shared by getNewImage and onActivityResult; starting a second pick before the first returns
     * overwrites the target row.
     */
    int selectedPosition;
    Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.status_video_making);
        videoMakingWave = this;

        bitModelVideoList = new Gson().fromJson(getIntent().getStringExtra("video_object"), BitModelVideoList.class);

        player = new ExoPlayer.Builder(this).build();
        player.setRepeatMode(Player.REPEAT_MODE_ALL);
        mBinding.exoPlayerVideoDetail.setPlayer(player);
        player.setMediaItem(MediaItem.fromUri(bitModelVideoList.getVideoUrl()));
        player.prepare();
        player.setPlayWhenReady(true);

        // New rows have no selected path, so export uses this original path until a replacement is
        // picked.
        for (String image : bitModelVideoList.getImages()) {
            imageList.add(new ImageJsonDataStatus(image));
        }
        bitImageList = new BitImageList(this, imageList);
        mBinding.rvImageList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mBinding.rvImageList.setAdapter(bitImageList);

        mBinding.ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        mBinding.btnExportVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exportVideo();
            }
        });
    }

    public void getNewImage(int position) {
        selectedPosition = position;
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, PICK_IMAGE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks, other request codes and empty results are ignored; otherwise the Uri
        // string is stored and only that row is redrawn.
        if (requestCode == PICK_IMAGE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            imageList.get(selectedPosition).setSelectedPath(data.getData().toString());
            bitImageList.notifyItemChanged(selectedPosition);
        }
    }

    private void exportVideo() {
        mBinding.layoutExportVideo.getRoot().setVisibility(View.VISIBLE);
        setExportProgress(0);

        // Paths and output size are read on the main thread before the worker starts; a picked Uri
        // takes priority over the original path.
        final ArrayList<String> sources = new ArrayList<>();
        for (ImageJsonDataStatus image : imageList) {
            sources.add(image.getSelectedPath() != null ? image.getSelectedPath() : image.getImagePath());
        }
        final int width = bitModelVideoList.getWidth();
        final int height = bitModelVideoList.getHeight();

        new Thread(new Runnable() {
            @Override
            public void run() {
                // The folder is created if missing, and the millisecond timestamp gives each
                // export a fresh file name.
                File dir = new File(Environment.getExternalStorageDirectory() + "/My Video/Created/");
                dir.mkdirs();
                final File file = new File(dir, "Video_" + System.currentTimeMillis() + ".mp4");
                try {
                    createVideo(file, sources, width, height);
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            mBinding.layoutExportVideo.getRoot().setVisibility(View.GONE);
                            startActivity(new Intent(VideoMakingWave.this, PlayMyVideoStatus.class).putExtra("videoFilePath", file.getAbsolutePath()));
                        }
                    });
                } catch (Exception e) {
                    // Any failure, including a download or decode error, ends here; the partly
                    // written file is deleted before the toast.
                    file.delete();
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            mBinding.layoutExportVideo.getRoot().setVisibility(View.GONE);
                            Toast.makeText(VideoMakingWave.this, "Video export failed", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        }).start();
    }

    /**
     * Encodes sources in order, each scaled to the model's width and height and repeated FPS
     * times. finish completes the container, and the channel is closed even when an exception cuts
     * encoding short.
     */
    private void createVideo(File file, ArrayList<String> sources, int width, int height) throws IOException {
        SeekableByteChannel channel = NIOUtils.writableChannel(file);
        try {
            SequenceEncoder encoder = SequenceEncoder.createWithFps(channel, Rational.R(FPS, 1));
            for (int i = 0; i < sources.size(); i++) {
                Picture picture = toPicture(Bitmap.createScaledBitmap(loadBitmap(sources.get(i)), width, height, true));
                for (int frame = 0; frame < FPS; frame++) {
                    encoder.encodeNativeFrame(picture);
                }
                // This is the integer percent of images done: with 3 images the posts are 33, 66,
                // then 100.
                final int percent = (i + 1) * 100 / sources.size();
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        setExportProgress(percent);
                    }
                });
            }
            encoder.finish();
        } finally {
            NIOUtils.closeQuietly(channel);
        }
    }

    /**
     * Paths starting with http, which includes https, are fetched over the network; anything else
     * is opened as a content Uri, such as a picker result. A null decode becomes an IOException so
     * export fails rather than encode a missing frame. The stream and connection are released
     * either way.
     */
    private Bitmap loadBitmap(String path) throws IOException {
        InputStream in;
        HttpURLConnection connection = null;
        if (path.startsWith("http")) {
            connection = (HttpURLConnection) new URL(path).openConnection();
            in = connection.getInputStream();
        } else {
            in = getContentResolver().openInputStream(Uri.parse(path));
        }
        try {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap == null) throw new IOException("Cannot decode " + path);
            return bitmap;
        } finally {
            in.close();
            if (connection != null) connection.disconnect();
        }
    }

    /**
     * Copies ARGB pixels row by row into jcodec's single interleaved RGB plane at three bytes per
     * pixel, dropping alpha.
     */
    private Picture toPicture(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        Picture picture = Picture.create(width, height, ColorSpace.RGB);
        byte[] data = picture.getPlaneData(0);
        for (int i = 0; i < pixels.length; i++) {
            // Each channel is shifted by 128 to fit a signed byte: 255 becomes 127, 128 becomes 0
            // and 0 becomes -128.
            data[3 * i] = (byte) (((pixels[i] >> 16) & 0xff) - 128);
            data[3 * i + 1] = (byte) (((pixels[i] >> 8) & 0xff) - 128);
            data[3 * i + 2] = (byte) ((pixels[i] & 0xff) - 128);
        }
        return picture;
    }

    /**
     * This touches views, so the worker only reaches it through handler.post.
     */
    private void setExportProgress(int percent) {
        mBinding.layoutExportVideo.progressExport.setProgress(percent);
        mBinding.layoutExportVideo.textProgress.setText(percent + "%");
    }

    @Override
    protected void onDestroy() {
        player.release();
        if (videoMakingWave == this)
            videoMakingWave = null;
        super.onDestroy();
    }
}
