/*
 * Shows the privacy policy page in a full-screen WebView with a back button. onCreate sets up
 * JavaScript, zoomed-out fitting and pinch zoom, installs a WebViewClient, and then loads the
 * page. The client shows load errors as toasts, keeps http and https links inside the WebView, and
 * passes all other schemes to outside apps.
 */
package com.privoto.numberlocation.tracker.howtocallforward.HowToGet.SplashDemo;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.privoto.numberlocation.tracker.howtocallforward.R;

public class S_Activity_Privacy extends AppCompatActivity {
    /**
     * Set once in onCreate and used only there to configure the view and load the page.
     */
    private WebView privacyWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_activity_privacy);
        findViewById(R.id.btn_bck).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        this.privacyWebView = (WebView) findViewById(R.id.wvPrivacyPolicy);
        WebSettings webSettings = privacyWebView.getSettings();
        // JavaScript is turned on, and scripts may open windows without a user gesture.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // An initial scale of 1, together with overview mode and a wide viewport, makes the page
        // open zoomed out to fit the screen width.
        this.privacyWebView.setInitialScale(1);
        privacyWebView.getSettings().setLoadWithOverviewMode(true);
        privacyWebView.getSettings().setUseWideViewPort(true);
        privacyWebView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        privacyWebView.setScrollbarFadingEnabled(true);
        // Pinch zoom works, but the on-screen zoom buttons are hidden.
        privacyWebView.getSettings().setBuiltInZoomControls(true);
        privacyWebView.getSettings().setDisplayZoomControls(false);
        this.privacyWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // The error description from the WebView is shown as a toast; the view itself is
                // left as it is.
                Toast.makeText(S_Activity_Privacy.this, description, Toast.LENGTH_SHORT).show();
            }


            // Non-web links (mailto:, tel:, ...) are handed to other apps; with none to take one,
            // a toast says so.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets the WebView load http and https links itself. Other links
                // go on to the code below, and true marks them as handled.
                if (url.startsWith("http:") || url.startsWith("https:")) {
                    return false;
                }
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                try {
                    startActivity(i);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(S_Activity_Privacy.this, "No app can open this link", Toast.LENGTH_SHORT).show();
                }
                return true;
            }
        });
        // The client is set before loading begins, so the first page and every link on it already
        // go through the handlers above.
        this.privacyWebView.loadUrl("https://privacy-policy.example/home");
    }
}
