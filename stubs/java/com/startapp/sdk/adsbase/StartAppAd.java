/*
 * Stand-in for the StartApp ad SDK's full-screen ad, which is not rebuilt here: no ad network is
 * reached, so no ad is ever shown.
 */
package com.startapp.sdk.adsbase;

import android.content.Context;

public class StartAppAd {

    public StartAppAd(Context context) {
    }

    public static void disableSplash() {
    }

    /**
     * Returns whether an ad was shown: never, here.
     */
    public boolean showAd(String adTag) {
        return false;
    }
}
