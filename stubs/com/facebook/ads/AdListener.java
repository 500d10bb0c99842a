// Part of the stand-in for the Facebook Audience Network SDK (its bundled dex cannot load here):
// no ad is ever served; loads end in their error callbacks.
package com.facebook.ads;

public interface AdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
