package musically.musically.musically.globals;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import musically.musically.musically.R;

public class Consent_PrivacyPolicy extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.status_privacy_policy);

        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }
}
