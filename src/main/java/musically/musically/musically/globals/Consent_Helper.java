package musically.musically.musically.globals;

import android.content.res.Resources;

public class Consent_Helper {

    public static String appName = "";
    public static int adcount = 0;

    public static final String remove_ads_sku = "remove_ads";

    public static final String ADS_FACEBOOK_Native_ID = "YOUR_PLACEMENT_ID_NATIVE";
    public static final String ADS_FACEBOOK_FULLSCREEN_ID = "YOUR_PLACEMENT_ID_INTERSTITIAL";
    public static final String ADS_FACEBOOK_Rectangle_ID = "YOUR_PLACEMENT_ID_RECTANGLE";

    public static int getDensity(double dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
