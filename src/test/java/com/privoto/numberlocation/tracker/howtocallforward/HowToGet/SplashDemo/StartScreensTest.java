/*
 * Checks navigation after the splash: the get-start screen, the exit prompt, the start screen's
 * permission request and entries, the privacy WebView client, and the home screen's two guides.
 * Each step is checked through the intent the activity started. Before each test, MyApp gets
 * interstitial type "1" and a web-ad link; under type "1" these tests expect a click to start its
 * target straight away. The last test switches to type "4": the click first opens a dialog loading
 * the link, and the target starts only after the dialog is closed. clickAndGetStarted is the
 * shared click-then-read-intent step.
 */
package com.privoto.numberlocation.tracker.howtocallforward.HowToGet.SplashDemo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.privoto.numberlocation.tracker.howtocallforward.HowToGet.Forward_Select_Option;
import com.privoto.numberlocation.tracker.howtocallforward.MobileNumber.Activity.MM_HomeActivity;
import com.privoto.numberlocation.tracker.howtocallforward.R;
import com.privoto.numberlocation.tracker.howtocallforward.ad_urils.MyApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The screens between the splash and the two guides, and the ad step in front of each menu entry.
 */
@RunWith(RobolectricTestRunner.class)
public class StartScreensTest {

    @Before
    public void applyConfig() {
        // MyApp holds these values statically, and other tests change them, so they are set again
        // before every test.
        MyApp.setInterstitialType("1");
        MyApp.setQuerkaLink("https://ads.example/web");
    }

    /**
     * Returns the component class name for an explicit intent, and the action otherwise. If the
     * click started nothing, next is null and this throws NullPointerException.
     */
    private static String clickAndGetStarted(Activity activity, int id) {
        activity.findViewById(id).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next.getComponent() != null ? next.getComponent().getClassName() : next.getAction();
    }

    @Test
    public void getStartOpensStartOrTheExitPrompt() {
        ActivityGetStart getStart = Robolectric.buildActivity(ActivityGetStart.class).setup().get();
        assertEquals(StartActivity.class.getName(), clickAndGetStarted(getStart, R.id.getstart));
        // Back here is expected to open the exit prompt, not just finish the screen.
        getStart.onBackPressed();
        assertEquals(Exit_Activity.class.getName(), shadowOf(getStart).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void exitPromptIgnoresBackAndAnswersYesOrNo() {
        Exit_Activity exit = Robolectric.buildActivity(Exit_Activity.class).setup().get();
        // Back on the prompt must be ignored, so the activity is still not finishing afterwards.
        exit.onBackPressed();
        assertFalse(exit.isFinishing());
        assertEquals(ActivityGetStart.class.getName(), clickAndGetStarted(exit, R.id.no));
        exit.findViewById(R.id.yes).performClick();
        assertTrue(exit.isFinishing());
    }

    @Test
    public void startScreenAsksPermissionsAndOpensItsEntries() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        // Checks index 2 of the last permission request, so the order of the requested permission
        // array matters.
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(start).getLastRequestedPermission().requestedPermissions[2]);
        assertEquals(ActivityHome.class.getName(), clickAndGetStarted(start, R.id.StartActivity));
        assertEquals(S_Activity_Privacy.class.getName(), clickAndGetStarted(start, R.id.s_privacy));
        start.findViewById(R.id.s_rate).performClick();
        Intent rate = shadowOf(start).getNextStartedActivity();
        // The rate intent carries the store details address built from this app's package name.
        assertEquals("https://play.google.com/store/apps/details?id=" + start.getPackageName(), rate.getDataString());
        start.findViewById(R.id.s_share).performClick();
        // The share click starts a chooser. The real send intent is its EXTRA_INTENT, and that
        // intent's text must be the same address the rate button opened.
        Intent share = shadowOf(start).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(rate.getDataString(), share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void privacyPageLoadsToastsErrorsAndHandsOnOtherLinks() {
        S_Activity_Privacy privacy = Robolectric.buildActivity(S_Activity_Privacy.class).setup().get();
        WebView webView = privacy.findViewById(R.id.wvPrivacyPolicy);
        assertEquals("https://privacy-policy.example/home", shadowOf(webView).getLastLoadedUrl());
        WebViewClient client = shadowOf(webView).getWebViewClient();
        // The client is expected to toast the description argument as it stands.
        client.onReceivedError(webView, -2, "net::ERR_NAME_NOT_RESOLVED", "https://privacy-policy.example/home");
        assertEquals("net::ERR_NAME_NOT_RESOLVED", ShadowToast.getTextOfLatestToast());
        // An http(s) link returns false, so the WebView loads it in place and no activity starts.
        assertFalse(client.shouldOverrideUrlLoading(webView, "https://privacy-policy.example/more"));
        assertNull(shadowOf(privacy).getNextStartedActivity());
        // A link with another scheme returns true and is handed to an outside activity, with the
        // link as the intent's data.
        assertTrue(client.shouldOverrideUrlLoading(webView, "mailto:privacy@example.com"));
        assertEquals("mailto:privacy@example.com", shadowOf(privacy).getNextStartedActivity().getDataString());
        // With checkActivities(true), starting an intent that no activity resolves throws. That
        // drives the next link into the screen's no-app branch.
        shadowOf(privacy.getApplication()).checkActivities(true);
        assertTrue(client.shouldOverrideUrlLoading(webView, "market://details?id=none"));
        assertEquals("No app can open this link", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void homeOpensBothGuides() {
        ActivityHome home = Robolectric.buildActivity(ActivityHome.class).setup().get();
        assertEquals(Forward_Select_Option.class.getName(), clickAndGetStarted(home, R.id.howto));
        assertEquals(MM_HomeActivity.class.getName(), clickAndGetStarted(home, R.id.mobiletracker));
    }

    @Test
    public void webAdModeShowsTheLinkAndOpensTheTargetWhenClosed() {
        // Set before building the screen so its ad step follows the web-dialog path.
        MyApp.setInterstitialType("4");
        ActivityHome home = Robolectric.buildActivity(ActivityHome.class).setup().get();
        home.findViewById(R.id.howto).performClick();
        assertNull(shadowOf(home).getNextStartedActivity());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("https://ads.example/web", shadowOf((WebView) dialog.findViewById(R.id.webView)).getLastLoadedUrl());
        dialog.findViewById(R.id.close).performClick();
        // Idles so that anything the close handler posted, such as starting the target, runs
        // before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Forward_Select_Option.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
