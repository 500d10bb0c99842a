// Part of the stand-in for the Facebook Audience Network SDK (its bundled dex cannot load here):
// no ad is ever served; loads end in their error callbacks.
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
