/*
 * Builds a dialog whose WebView loads MyApp.getQuerkaLink(), and starts the target activity from
 * the dismiss listener. Every way of closing the dialog therefore leads to the target.
 */
package com.privoto.numberlocation.tracker.howtocallforward.ad_urils;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.privoto.numberlocation.tracker.howtocallforward.R;

/**
 * Web ad shown in place of an interstitial when the ad mode is "4". It loads MyApp's web-ad link
 * and, once closed, opens the screen it was given.
 */
public class AdWebDialog {
    private final Activity activity;
    /**
     * Passed to setCancelable, so it decides whether the back key can close the dialog.
     */
    private final boolean cancelable;
    private final Class<?> target;

    public AdWebDialog(Activity activity, boolean cancelable, Class<?> target) {
        this.activity = activity;
        this.cancelable = cancelable;
        this.target = target;
    }

    public void showDialog() {
        // A new Dialog on each call, so every showDialog shows its own dialog with its own
        // WebView.
        final Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.ad_web_dialog);
        dialog.setCancelable(cancelable);
        WebView webView = dialog.findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(MyApp.getQuerkaLink());
        dialog.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissing here reaches the dismiss listener below, which opens the target.
                dialog.dismiss();
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                // Runs on every dismiss, including a back-key cancel when cancelable is true.
                activity.startActivity(new Intent(activity, target));
            }
        });
        dialog.show();
    }
}
