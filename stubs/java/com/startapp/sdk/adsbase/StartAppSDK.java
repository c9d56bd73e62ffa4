/*
 * Stand-in for the StartApp ad SDK, which is not rebuilt here: init reaches no ad network.
 */
package com.startapp.sdk.adsbase;

import android.content.Context;

public class StartAppSDK {
    public static void init(Context context, String appId, boolean returnAdsEnabled) {
    }
}
