package musically.musically.musically.Activity;

import androidx.appcompat.app.AppCompatActivity;

public class VideoMakingWave extends AppCompatActivity {

    public static VideoMakingWave videoMakingWave;

    public void getNewImage(int position) {
    }
}
