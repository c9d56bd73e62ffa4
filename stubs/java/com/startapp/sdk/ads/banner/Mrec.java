/*
 * Stand-in for the StartApp ad SDK's medium-rectangle view, used for the native ad slots, which is
 * not rebuilt here: an empty view that takes the ad's place in its container.
 */
package com.startapp.sdk.ads.banner;

import android.app.Activity;
import android.widget.FrameLayout;

public class Mrec extends FrameLayout {

    public Mrec(Activity activity) {
        super(activity);
    }
}
