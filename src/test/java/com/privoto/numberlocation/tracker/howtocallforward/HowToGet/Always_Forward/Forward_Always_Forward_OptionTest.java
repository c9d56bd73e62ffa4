/*
 * Robolectric tests of the always-forward menu. They check that its four buttons open the active,
 * stop, status and help screens, that those screens dial with condition 21, and that help shows
 * its text. They also check that the active screen rejects a blank number and asks for CALL_PHONE
 * before it dials.
 */
package com.privoto.numberlocation.tracker.howtocallforward.HowToGet.Always_Forward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.widget.TextView;

import com.privoto.numberlocation.tracker.howtocallforward.HowToGet.ForwardChecks;
import com.privoto.numberlocation.tracker.howtocallforward.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Forward_Always_Forward_OptionTest {

    @Test
    public void buttonsOpenScreensThatDialTheAlwaysCodesAndHelpShowsItsText() {
        // Each id is clicked in turn and must open the class at the same position in the list.
        ForwardChecks.assertOpens(Forward_Always_Forward_Option.class,
                new int[]{R.id.forward_start_service, R.id.forward_stop_service, R.id.status_check, R.id.forward_help},
                Forward_Always_Active_Service.class, Forward_Always_Stop_service.class,
                Forward_Always_Status_service.class, Forward_Always_help.class);
        // Condition 21 gives **21*5551234#, ##21# and *#21#, as assertDials builds them.
        ForwardChecks.assertDials(Forward_Always_Active_Service.class, Forward_Always_Stop_service.class,
                Forward_Always_Status_service.class, "21");
        Activity help = Robolectric.buildActivity(Forward_Always_help.class).setup().get();
        assertEquals(help.getString(R.string.forward_always_help_text),
                ((TextView) help.findViewById(R.id.help_text)).getText().toString());
    }

    @Test
    public void emptyNumberToastsAndMissingPermissionIsAskedBeforeDialling() {
        // A single space counts as empty, so the check must trim the input; no call and no
        // permission request follow.
        Activity active = ForwardChecks.type(Forward_Always_Active_Service.class, " ");
        assertEquals("Please enter a number", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(active).getNextStartedActivity());
        assertNull(shadowOf(active).getLastRequestedPermission());

        active = ForwardChecks.type(Forward_Always_Active_Service.class, "5551234");
        // Without CALL_PHONE, the first started intent is the system permission request and
        // nothing follows it, so no call has gone out yet.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(active).getNextStartedActivity().getAction());
        assertNull(shadowOf(active).getNextStartedActivity());
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(active).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        // Replays a grant with request code 1; the call then goes out with the typed number.
        active.onRequestPermissionsResult(1, new String[]{Manifest.permission.CALL_PHONE}, new int[]{PackageManager.PERMISSION_GRANTED});
        ForwardChecks.assertDialled(active, "**21*5551234#");
    }
}
