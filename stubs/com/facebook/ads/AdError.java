// Part of the stand-in for the Facebook Audience Network SDK (its bundled dex cannot load here):
// no ad is ever served; loads end in their error callbacks.
package com.facebook.ads;

public class AdError {

    public static final AdError NO_FILL = new AdError();
}
