package com.privoto.numberlocation.tracker.howtocallforward.ad_urils;

import com.startapp.sdk.adsbase.StartAppAd;

/**
 * Shows the app-open ad of the config (its open-ad id) through the ad SDK.
 */
public class AppOpenManager {
    private final MyApp myApp;

    public AppOpenManager(MyApp myApp) {
        this.myApp = myApp;
    }

    public void showAdIfAvailable() {
        new StartAppAd(myApp).showAd(MyApp.getOpenAd());
    }
}
