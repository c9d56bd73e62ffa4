/*
 * Checks the settings hub's navigation: clicking each tool row must start the expected screen, and
 * the data usage row must target the system settings screen or, when no activity can handle that
 * intent, show a toast instead.
 */
package com.privoto.numberlocation.tracker.howtocallforward.MobileNumber.mobiletools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.privoto.numberlocation.tracker.howtocallforward.R;
import com.privoto.numberlocation.tracker.howtocallforward.ad_urils.MyApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MM_SettingActivityTest {
    private MM_SettingActivity activity;

    @Before
    public void setUp() {
        // Set before the activity is built, so MyApp's interstitial setting is fixed before the
        // screen is created and clicked in either test.
        MyApp.setInterstitialType("1");
        activity = Robolectric.buildActivity(MM_SettingActivity.class).setup().get();
    }

    /**
     * Returns the intent the click started, or null when none was recorded; getNextStartedActivity
     * also removes it, so successive clicks in one test each see only their own intent.
     */
    private Intent click(int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void eachToolOpens() {
        assertEquals(MM_Caller_info_activity.class.getName(), click(R.id.caller_info).getComponent().getClassName());
        assertEquals(MM_device_info.class.getName(), click(R.id.device_info).getComponent().getClassName());
        assertEquals(MM_System_usage_activity.class.getName(), click(R.id.system_usage).getComponent().getClassName());
        assertEquals(MM_Audio_manager_activity.class.getName(), click(R.id.audio_manager).getComponent().getClassName());
    }

    @Test
    public void dataUsageOpensSystemDataUsageScreen() {
        Intent intent = click(R.id.data_usage);
        assertEquals("com.android.settings", intent.getComponent().getPackageName());
        assertEquals("com.android.settings.Settings$DataUsageSummaryActivity", intent.getComponent().getClassName());

        // a device whose settings app lacks that screen
        shadowOf(activity.getApplication()).checkActivities(true);
        // With activity checking on, starting an intent that resolves to no activity throws
        // instead of being recorded, so null here means the screen caught that failure.
        assertNull(click(R.id.data_usage));
        assertEquals("Data usage screen is not available on this device", ShadowToast.getTextOfLatestToast());
    }
}
