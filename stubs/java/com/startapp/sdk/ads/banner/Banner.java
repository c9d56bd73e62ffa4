/*
 * Stand-in for the StartApp ad SDK's banner view, which is not rebuilt here: an empty view that
 * takes the banner's place in its container.
 */
package com.startapp.sdk.ads.banner;

import android.app.Activity;
import android.widget.FrameLayout;

public class Banner extends FrameLayout {

    public Banner(Activity activity) {
        super(activity);
    }
}
