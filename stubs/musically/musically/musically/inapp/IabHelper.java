// Stand-in for Google Play in-app billing (no store here). It answers unpaid: setup finds no
// billing service and every purchase fails, unless a test's own call to setPurchaseResponse
// makes the next purchases answer otherwise.
package musically.musically.musically.inapp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class IabHelper {

    public static final int BILLING_RESPONSE_RESULT_OK = 0;
    public static final int BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE = 3;

    private static int purchaseResponse = BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE;

    public interface OnIabSetupFinishedListener {
        void onIabSetupFinished(IabResult result);
    }

    public interface OnIabPurchaseFinishedListener {
        void onIabPurchaseFinished(IabResult result, Purchase info);
    }

    public IabHelper(Context context, String base64PublicKey) {
    }

    public static void setPurchaseResponse(int response) {
        purchaseResponse = response;
    }

    public void startSetup(OnIabSetupFinishedListener listener) {
        listener.onIabSetupFinished(new IabResult(BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE, "Billing service unavailable on device."));
    }

    public void launchPurchaseFlow(Activity act, String sku, int requestCode, OnIabPurchaseFinishedListener listener, String extraData) {
        IabResult result = new IabResult(purchaseResponse, purchaseResponse == BILLING_RESPONSE_RESULT_OK ? "Success" : "Purchase failed");
        listener.onIabPurchaseFinished(result, result.isSuccess() ? new Purchase(sku) : null);
    }

    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }
}
