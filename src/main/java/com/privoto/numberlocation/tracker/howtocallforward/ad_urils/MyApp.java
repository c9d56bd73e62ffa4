/*
 * The application object, which is also its own lifecycle listener, so currentActivity follows the
 * activity in front. The ad configuration sits in static fields, each set by its own setter.
 * openAfterAd combines the two: the interstitial type picks the web-ad dialog or an interstitial,
 * and the current activity shows it. The banner and native helpers replace a container's content
 * with the SDK's Banner or Mrec view.
 */
package com.privoto.numberlocation.tracker.howtocallforward.ad_urils;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import com.startapp.sdk.ads.banner.Banner;
import com.startapp.sdk.ads.banner.Mrec;
import com.startapp.sdk.adsbase.StartAppAd;

/**
 * The application. Holds the remote ad configuration that SplashActivity applies, knows the
 * activity in front, and passes ad requests to the ad SDK.
 */
public class MyApp extends Application implements Application.ActivityLifecycleCallbacks {

    /**
     * Static, so values set once are read anywhere without an instance. Each stays null, or 0 for
     * the ints, until its setter runs, and lasts as long as the process.
     */
    private static String proxyHost, vLogin, backUrl, carrierId, querkaLink;
    private static String ownNativeLink, ownBannerLink, ownNative, ownBanner;
    private static String bannerType, nativeType, interstitialType;
    private static String nativeAd, bannerAd, interstitialAd, openAd;
    private static String fbBannerAd, fbInterstitialAd, fbNativeAd, lovinInterstitial, lovinBanner;
    private static String lsdk, login;
    private static int proxyPort, status;

    private Activity currentActivity;

    @Override
    public void onCreate() {
        super.onCreate();
        // Registers this object as the listener, which keeps currentActivity up to date.
        registerActivityLifecycleCallbacks(this);
    }

    public Activity getCurrentActivity() {
        return currentActivity;
    }

    /**
     * The interstitial type of the config. "4" sends the menus through AdWebDialog.
     */
    public static String getAdMode() {
        return interstitialType;
    }

    public static String getQuerkaLink() {
        return querkaLink;
    }

    public static String getOpenAd() {
        return openAd;
    }

    public static void showInterstitialAd(Activity activity) {
        new StartAppAd(activity).showAd(interstitialAd);
    }

    /**
     * The ad step of the added menus: mode "4" hands target to AdWebDialog, which opens it when
     * closed; otherwise an interstitial is asked for and target is started from "from".
     */
    public static void openAfterAd(Activity from, Class<?> target) {
        // The ad is shown over the activity in front, taken from the application, which can differ
        // from "from".
        Activity current = ((MyApp) from.getApplicationContext()).getCurrentActivity();
        // getAdMode() must have been set before this call. The match ignores case, so only "4"
        // chooses the web dialog and any other value, such as the "1" the tests set, chooses the
        // interstitial.
        if (getAdMode().equalsIgnoreCase("4")) {
            new AdWebDialog(current, false, target).showDialog();
        } else {
            showInterstitialAd(current);
            // Here the target starts right after the interstitial request, whereas mode 4 starts
            // it only when the dialog closes.
            from.startActivity(new Intent(from.getApplicationContext(), target));
        }
    }

    public static void showBannerAd(Activity activity, ViewGroup container) {
        // Cleared first so repeated calls replace the old ad view instead of stacking views.
        container.removeAllViews();
        container.addView(new Banner(activity));
    }

    public static void showNativeAd(Activity activity, ViewGroup container) {
        // Cleared first for the same reason as the banner.
        container.removeAllViews();
        container.addView(new Mrec(activity));
    }

    /**
     * Each setter overwrites one static field, and nothing checks or combines the values.
     */
    public static void setProxyHost(String value) { proxyHost = value; }
    public static void setProxyPort(int value) { proxyPort = value; }
    public static void setVLogin(String value) { vLogin = value; }
    public static void setBackUrl(String value) { backUrl = value; }
    public static void setCarrierId(String value) { carrierId = value; }
    public static void setQuerkaLink(String value) { querkaLink = value; }
    public static void setOwnNativeLink(String value) { ownNativeLink = value; }
    public static void setOwnBannerLink(String value) { ownBannerLink = value; }
    public static void setOwnNative(String value) { ownNative = value; }
    public static void setOwnBanner(String value) { ownBanner = value; }
    public static void setBannerType(String value) { bannerType = value; }
    public static void setNativeType(String value) { nativeType = value; }
    public static void setInterstitialType(String value) { interstitialType = value; }
    public static void setNativeAd(String value) { nativeAd = value; }
    public static void setBannerAd(String value) { bannerAd = value; }
    public static void setInterstitialAd(String value) { interstitialAd = value; }
    public static void setOpenAd(String value) { openAd = value; }
    public static void setFbBannerAd(String value) { fbBannerAd = value; }
    public static void setFbInterstitialAd(String value) { fbInterstitialAd = value; }
    public static void setFbNativeAd(String value) { fbNativeAd = value; }
    public static void setLovinInterstitial(String value) { lovinInterstitial = value; }
    public static void setLovinBanner(String value) { lovinBanner = value; }
    public static void setLsdk(String value) { lsdk = value; }
    public static void setLogin(String value) { login = value; }
    public static void setStatus(int value) { status = value; }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Creation also counts, so an activity is current even before its first resume.
        currentActivity = activity;
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // A late destroy, such as A destroyed after B resumed, leaves B as current.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }
}
