/*
 * Checks the system usage screen after its activity is recreated: the two tabs and their titles,
 * the battery figures taken from a sticky battery broadcast, and the RAM totals.
 */
package com.privoto.numberlocation.tracker.howtocallforward.MobileNumber.mobiletools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.privoto.numberlocation.tracker.howtocallforward.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MM_System_usage_activityTest {

    private static String text(MM_System_usage_activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsBatteryAndMemoryTabs() throws Exception {
        // Sticky, so the screen still receives these battery values when it registers for them at
        // setup and again after recreation.
        MM_device_infoTest.sendBatteryBroadcast();
        // the screen is shown again after its activity is recreated
        MM_System_usage_activity activity = Robolectric.buildActivity(MM_System_usage_activity.class).setup().recreate().get();
        shadowOf(Looper.getMainLooper()).idle();

        TabLayout tabs = activity.findViewById(R.id.tabs);
        assertEquals(2, tabs.getTabCount());
        assertEquals("System Info 1", tabs.getTabAt(0).getText().toString());
        assertEquals("System Info 2", tabs.getTabAt(1).getText().toString());
        // The level extra of 45 over a scale of 100 must appear as the decimal 45.0 and fill the
        // progress bar to 45; plugged value 2 is the USB source.
        assertEquals("45.0", text(activity, R.id.batt_level_value));
        assertEquals(45, ((ProgressBar) activity.findViewById(R.id.progressBar)).getProgress());
        assertEquals("USB Charging", text(activity, R.id.batt_status_val));
        assertEquals("Li-ion", text(activity, R.id.batt_tech_val));
        // The total is only checked to be present and not zero, so any real size passes.
        assertNotEquals("", text(activity, R.id.ram_size));
        assertNotEquals("0 KB", text(activity, R.id.ram_size));
        MM_device_infoTest.assertShowsFreeRam(text(activity, R.id.ram_free));
    }
}
