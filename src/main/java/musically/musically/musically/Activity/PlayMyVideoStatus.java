/*
 * Plays a local video file in an ExoPlayer shown by the bound player view. The file path arrives
 * as the videoFilePath intent extra. The player is created and started in onCreate and released in
 * onDestroy, so its lifetime matches the activity. The back button simply runs the normal back
 * handling.
 */
package musically.musically.musically.Activity;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;

import java.io.File;

import musically.musically.musically.R;
import musically.musically.musically.databinding.PlayerPlayMyVideoBinding;

public class PlayMyVideoStatus extends AppCompatActivity {

    PlayerPlayMyVideoBinding mBinding;
    ExoPlayer player;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.player_play_my_video);

        // The caller must put this extra, because a null path makes new File throw a
        // NullPointerException below.
        String videoFilePath = getIntent().getStringExtra("videoFilePath");
        player = new ExoPlayer.Builder(this).build();
        mBinding.exoPlayerVideoDetail.setPlayer(player);
        // Uri.fromFile turns the path into a file URI. No repeat mode is set, so the video plays
        // once.
        player.setMediaItem(MediaItem.fromUri(Uri.fromFile(new File(videoFilePath))));
        player.prepare();
        // Playback begins by itself as soon as prepare has buffered enough.
        player.setPlayWhenReady(true);

        mBinding.ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Frees the decoder and other player resources. The player must not be used after this, so
        // release runs before the superclass teardown.
        player.release();
        super.onDestroy();
    }
}
