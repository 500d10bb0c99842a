/*
 * Shows a fullscreen splash layout, starts in-app billing setup in the background, and after a
 * fixed delay opens HomeActivityStatus and closes itself. FastSave is initialised here with the
 * application context before the layout is set; the category screens later read it through
 * FastSave.getInstance(). Billing setup is asynchronous and only logs its outcome, so navigation
 * never waits for it. Pressing back moves the task to the background and ends the whole process.
 */
package musically.musically.musically.Activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.WindowManager;

import com.appizona.yehiahd.fastsave.FastSave;

import musically.musically.musically.R;
import musically.musically.musically.globals.Consent_Helper;
import musically.musically.musically.inapp.IabHelper;
import musically.musically.musically.inapp.IabResult;

public class BitSplash extends Activity {
    SharedPreferences preferences;
    protected static final int BUY_REQUEST_CODE = 10001;
    String TAG = "BitSplash :";
    private IabHelper buyHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The fullscreen flag is set before super.onCreate and setContentView, so the window is
        // configured before any content is attached.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);

        FastSave.init(getApplicationContext());
        setContentView(R.layout.status_splash);
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        setView();
    }

    private void setView() {

        Consent_Helper.appName = getApplicationContext().getString(R.string.app_name);

        String base64Encoded = "YOUR_BASE64_ENCODED_PUBLIC_KEY";
        buyHelper = new IabHelper(this, base64Encoded);

        // The listener only logs success or failure; nothing else depends on the billing result,
        // so a failed setup does not stop the splash from continuing.
        buyHelper.startSetup(new IabHelper.OnIabSetupFinishedListener() {
            @Override
            public void onIabSetupFinished(IabResult result) {
                if (!result.isSuccess()) {
                    Log.e(TAG, "In-App setup Failed: " + result);
                } else {
                    Log.e(TAG, "In-app setup OK");
                }
            }
        });

        ContinueWithoutAdsProcess();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Returns early if setView never created the helper; otherwise results the helper does not
        // consume fall through to the default handling.
        if (buyHelper == null) return;


        // Pass on the activity result to the helper for handling
        if (!buyHelper.handleActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);

        }
    }

    private void ContinueAdsProcess() {

        Handler handler = new Handler();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {

                HomeScreen();
            }
        };
        // Same navigation as ContinueWithoutAdsProcess but with a 3000 ms delay instead of 2000
        // ms.
        handler.postDelayed(runnable, 3000);
    }

    private void ContinueWithoutAdsProcess() {
        Handler handler = new Handler();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                HomeScreen();
            }
        };
        // setView uses this 2000 ms delay, so the splash stays visible about two seconds before
        // HomeScreen runs on the main thread.
        handler.postDelayed(runnable, 2000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Calling finish() removes the splash from the back stack, so back from the home screen does
     * not return here.
     */
    private void HomeScreen() {
        Intent startNewActivity = new Intent(this, HomeActivityStatus.class);
        startActivity(startNewActivity);
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        ExitApp();
    }

    /**
     * Moves the task to the background, finishes this activity, then kills the app's own process;
     * System.exit runs only if the process is still alive.
     */
    private void ExitApp() {
        this.moveTaskToBack(true);
        finish();
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }


}
