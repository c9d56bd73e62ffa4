/*
 * Exercises the device info screen, where each side row fills one shared header and four data
 * views with a different section. setUp posts a sticky battery broadcast before building the
 * activity, and show clicks a row and snapshots the five views so a section is compared as one
 * array. Storage and camera values are seeded through Robolectric shadows before the rows are
 * clicked. Free RAM is checked against the host's /proc/meminfo, and the two static helpers are
 * shared with the system usage test.
 */
package com.privoto.numberlocation.tracker.howtocallforward.MobileNumber.mobiletools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Intent;
import android.hardware.Camera;
import android.os.Build;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import com.privoto.numberlocation.tracker.howtocallforward.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MM_device_infoTest {
    private MM_device_info activity;

    /** Checks a shown size such as "21.5 GB" against MemFree of the host's /proc/meminfo, which moves a little. */
    static void assertShowsFreeRam(String shown) throws Exception {
        double memFree = 0;
        for (String line : Files.readAllLines(Paths.get("/proc/meminfo"))) {
            if (line.startsWith("MemFree:")) {
                // Strips every non-digit from the line's kB figure and scales it to bytes, for
                // example 22544384 kB becomes 23085449216 bytes.
                memFree = Long.parseLong(line.replaceAll("\\D", "")) * 1024.0;
            }
        }
        String[] parts = shown.split(" ");
        // The unit's index in the list sets the power: "21.5 GB" is 21.5 × 1024^3 = 23085449216
        // bytes, while a unit missing from the list gives index -1 and leaves the number as bytes.
        double bytes = Double.parseDouble(parts[0]) * Math.pow(1024, 1 + Arrays.asList("KB", "MB", "GB", "TB").indexOf(parts[1]));
        // A quarter of MemFree is allowed as slack because free memory changes between the two
        // reads.
        assertEquals(memFree, bytes, memFree / 4);
    }

    static void sendBatteryBroadcast() {
        // Sticky, so an activity built later still receives it. Plugged value 2 is USB, health 2
        // is Good, and a temperature of 312 in tenths of a degree is shown as 31.2 *C.
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra("voltage", 4200).putExtra("plugged", 2).putExtra("health", 2)
                .putExtra("temperature", 312).putExtra("level", 45).putExtra("scale", 100)
                .putExtra("technology", "Li-ion"));
    }

    // Adds a camera with the given facing whose largest picture size is pictureSize.
    private static void addCamera(int id, int facing, String pictureSize) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = facing;
        ShadowCamera.addCameraInfo(id, info);
        Camera camera = Camera.open(id);
        // Lists 640x480 before the given size, so the screen must pick the largest entry rather
        // than the first.
        camera.getParameters().set("picture-size-values", "640x480," + pictureSize);
        camera.release();
    }

    @Before
    public void setUp() {
        sendBatteryBroadcast();
        activity = Robolectric.buildActivity(MM_device_info.class).setup().get();
    }

    private String[] show(int row) {
        activity.findViewById(row).performClick();
        String[] texts = new String[5];
        int[] ids = {R.id.header, R.id.first_data, R.id.second_data, R.id.third_data, R.id.fourth_data};
        for (int i = 0; i < ids.length; i++) {
            TextView view = activity.findViewById(ids[i]);
            // isShown is false when the view or any ancestor is not visible, so null marks a row
            // the section hides.
            texts[i] = view.isShown() ? view.getText().toString() : null;
        }
        return texts;
    }

    @Test
    public void eachSectionShowsItsValuesOnItsRows() throws Exception {
        // Arguments are block count, free blocks and available blocks; with the shadow's 4096-byte
        // blocks, 1048576 and 524288 blocks give 4 GB and 2 GB, and further down 2621440 and
        // 786432 give 10 GB and 3 GB.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1048576, 524288, 524288);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 2621440, 786432, 786432);
        addCamera(0, Camera.CameraInfo.CAMERA_FACING_BACK, "4000x3000");
        addCamera(1, Camera.CameraInfo.CAMERA_FACING_FRONT, "1600x1200");

        assertEquals("Battery Information", ((TextView) activity.findViewById(R.id.header)).getText().toString());
        assertEquals("Voltage :", ((TextView) activity.findViewById(R.id.first_blank)).getText().toString());
        String[] battery = show(R.id.battery);
        assertEquals("[Battery Information, 4200, USB Charging, Good, 31.2 *C]", Arrays.toString(battery));
        String[] ram = show(R.id.ram);
        assertEquals("RAM Information", ram[0]);
        assertNotEquals("0 KB", ram[1]);
        assertShowsFreeRam(ram[3]);
        assertEquals(null, ram[4]);
        assertEquals("[Internal Storgae Information, 4 GB, 2 GB, null, null]", Arrays.toString(show(R.id.internal)));
        assertEquals("[External Storgae Information, 10 GB, 3 GB, null, null]", Arrays.toString(show(R.id.external)));
        assertEquals(Build.MODEL, show(R.id.device_info)[2]);
        assertEquals(String.valueOf(Runtime.getRuntime().availableProcessors()), show(R.id.syste_info)[1]);
        // 1600x1200 and 4000x3000 pixels in millions, truncated.
        assertEquals("[Camera, 1 MP, 12 MP, null, null]", Arrays.toString(show(R.id.camera)));
        // Ties the test to SDK level 35: the release string is followed by that level's code name,
        // and the level itself fills the second row.
        assertEquals("[OS Info, " + Build.VERSION.RELEASE + "( VANILLA_ICE_CREAM), 35, null, null]", Arrays.toString(show(R.id.os)));
    }

    @Test
    public void externalStorageNotMountedShowsNoData() {
        // Set after setUp built the activity, so the screen must read the storage state when the
        // row is clicked, not at start.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        activity.findViewById(R.id.external).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.nodatafound).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.main).getVisibility());
    }
}
