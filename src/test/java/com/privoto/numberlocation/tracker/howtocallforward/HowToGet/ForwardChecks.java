/*
 * Shared steps for the forward tests. assertOpens clicks buttons and checks which screen each one
 * starts. type fills in a dial screen and presses dial. assertDialled reads the CALL intent.
 * assertDials runs type and assertDialled for one forwarding condition.
 */
package com.privoto.numberlocation.tracker.howtocallforward.HowToGet;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.privoto.numberlocation.tracker.howtocallforward.R;
import com.privoto.numberlocation.tracker.howtocallforward.ad_urils.MyApp;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Checks shared by the forward tests: a screen's buttons open their targets; a screen dials a code.
 */
public final class ForwardChecks {

    public static void assertOpens(Class<? extends Activity> screen, int[] ids, Class<?>... targets) {
        // Type "1" keeps MyApp off the web-ad dialog, so each target starts straight from the
        // screen and appears as its next started activity.
        MyApp.setInterstitialType("1");
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        for (int i = 0; i < ids.length; i++) {
            activity.findViewById(ids[i]).performClick();
            // ids and targets are matched by position, so the caller must pass as many targets as
            // ids.
            assertEquals(targets[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }

    public static Activity type(Class<? extends Activity> screen, String number) {
        // The screen must have forward_number and forward_dial views.
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        ((EditText) activity.findViewById(R.id.forward_number)).setText(number);
        activity.findViewById(R.id.forward_dial).performClick();
        return activity;
    }

    public static void assertDialled(Activity activity, String code) {
        Intent call = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The tel: URI carries # as %23, so **21*5551234# is expected as tel:**21*5551234%23.
        assertEquals("tel:" + code.replace("#", "%23"), call.getData().toString());
    }

    /** With CALL_PHONE granted, the active screen dials its code with the number, stop and status theirs. */
    public static void assertDials(Class<? extends Activity> active, Class<? extends Activity> stop,
                                   Class<? extends Activity> status, String condition) {
        // Granted first so each screen dials at once instead of asking for permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        assertDialled(type(active, "5551234"), "**" + condition + "*5551234#");
        // The stop and status screens dial without a number, so they are typed empty.
        assertDialled(type(stop, ""), "##" + condition + "#");
        assertDialled(type(status, ""), "*#" + condition + "#");
    }
}
