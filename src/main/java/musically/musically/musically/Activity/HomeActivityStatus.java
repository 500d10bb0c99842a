/*
 * Shows the start layout through data binding and turns each of its three buttons into a launch of
 * another screen. The start button opens MainActivity, the my-videos button opens MyVideos and the
 * settings button opens PlayerSettings. No state is kept beyond the binding, and this activity
 * stays on the back stack under whichever screen it starts.
 */
package musically.musically.musically.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import musically.musically.musically.R;
import musically.musically.musically.databinding.StartactivityBinding;

public class HomeActivityStatus extends AppCompatActivity {

    StartactivityBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must run before the listeners are attached, because the button fields
        // below are read from this binding.
        mBinding = DataBindingUtil.setContentView(this, R.layout.startactivity);

        mBinding.btnStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts a new MainActivity each tap with no extras, so repeated taps can stack
                // several copies.
                startActivity(new Intent(HomeActivityStatus.this, MainActivity.class));
            }
        });

        mBinding.btnMyVideos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(HomeActivityStatus.this, MyVideos.class));
            }
        });

        mBinding.btnSettings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(HomeActivityStatus.this, PlayerSettings.class));
            }
        });
    }
}
