// Part of the stand-in for the Facebook Audience Network SDK (its bundled dex cannot load here):
// no ad is ever served; loads end in their error callbacks.
package com.facebook.ads;

public interface InterstitialAdListener extends AdListener {
    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
