/*
 * Plays one video described by a JSON string in the video_object extra. Gson turns the JSON into a
 * BitModelVideoList, whose title fills the header and whose URL feeds a looping ExoPlayer. The
 * create button pauses playback and forwards the same JSON string to VideoMakingWave. The player
 * is released when the activity is destroyed.
 */
package musically.musically.musically.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.gson.Gson;

import musically.musically.musically.R;
import musically.musically.musically.databinding.PlayerPlayVideoBinding;
import musically.musically.musically.model.BitModelVideoList;

public class PlayVideo extends AppCompatActivity {

    PlayerPlayVideoBinding mBinding;
    BitModelVideoList bitModelVideoList;
    /**
     * Kept as the raw JSON text so it can be passed on to the next screen unchanged, without
     * serializing the model again.
     */
    String videoObject;
    ExoPlayer player;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.player_play_video);

        videoObject = getIntent().getStringExtra("video_object");
        // The extra must hold JSON for a BitModelVideoList. When the extra is absent, Gson returns
        // null and the getTitle call below fails.
        bitModelVideoList = new Gson().fromJson(videoObject, BitModelVideoList.class);
        mBinding.textTitle.setText(bitModelVideoList.getTitle());

        player = new ExoPlayer.Builder(this).build();
        // REPEAT_MODE_ALL loops the single media item without end until the player is paused or
        // released.
        player.setRepeatMode(Player.REPEAT_MODE_ALL);
        mBinding.exoPlayerVideoDetail.setPlayer(player);
        player.setMediaItem(MediaItem.fromUri(bitModelVideoList.getVideoUrl()));
        player.prepare();
        player.setPlayWhenReady(true);

        mBinding.btnCreateVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pausing stops the audio from continuing behind VideoMakingWave. The player stays
                // prepared and is only released in onDestroy.
                player.setPlayWhenReady(false);
                startActivity(new Intent(PlayVideo.this, VideoMakingWave.class).putExtra("video_object", videoObject));
            }
        });

        mBinding.ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    @Override
    protected void onDestroy() {
        player.release();
        super.onDestroy();
    }
}
