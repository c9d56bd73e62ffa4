/*
 * Static helpers for the screens. Two of them open the Play Store page or a share chooser carrying
 * its link, and the third reports whether a network is connected.
 */
package com.privoto.numberlocation.tracker.howtocallforward.HowToGet.SplashDemo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

/**
 * Store rating, sharing and the connectivity check used by the screens.
 */
public class AppActions {

    private static String storeLink(Context context) {
        // Built from the package name, so the link follows whatever application id the installed
        // build has.
        return "https://play.google.com/store/apps/details?id=" + context.getPackageName();
    }

    public static void rateApp(Activity activity) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(storeLink(activity))));
    }

    public static void shareApp(Activity activity) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_TEXT, storeLink(activity));
        activity.startActivity(Intent.createChooser(share, "Share via"));
    }

    public static boolean isOnline(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // With no active network the info is null, so this returns false; reading it needs the
        // ACCESS_NETWORK_STATE permission.
        return info != null && info.isConnected();
    }
}
