// Part of the stand-in for the Facebook Audience Network SDK (its bundled dex cannot load here):
// no ad is ever served; loads end in their error callbacks.
package com.facebook.ads;

import android.content.Context;
import android.widget.LinearLayout;

public class AdOptionsView extends LinearLayout {

    public AdOptionsView(Context context, NativeAd ad, NativeAdLayout nativeAdLayout) {
        super(context);
    }
}
