/*
 * Shows one device-information section at a time (battery, RAM, internal or external storage,
 * device, system, camera or OS) in a single shared set of header, label and data views. onCreate
 * binds those views, keeps a snapshot of the sticky battery-changed intent, hides every row and
 * opens the battery section. Each tap on a section tile goes to onClick, which hides all rows and
 * passes a key string to showSection. Each show method then sets the header and labels, fills the
 * data from Build, BatteryManager extras, StatFs, /proc or /sys files or the camera API, and makes
 * its own rows visible. Byte counts become text through formatByteSize or formatBytes.
 */
package com.privoto.numberlocation.tracker.howtocallforward.MobileNumber.mobiletools;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.Camera;
import android.hardware.Camera.CameraInfo;
import android.hardware.Camera.Parameters;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Build.VERSION;
import android.os.Build.VERSION_CODES;
import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.privoto.numberlocation.tracker.howtocallforward.R;
import com.privoto.numberlocation.tracker.howtocallforward.ad_urils.MyApp;

import java.io.File;
import java.io.FileFilter;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.lang.reflect.Field;
import java.text.DecimalFormat;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@SuppressLint("WrongConstant")
public class MM_device_info extends AppCompatActivity implements OnClickListener{
    /**
     * Null result that the external-storage getters return when storage is not mounted;
     * updateExternalStorage tests for it to decide whether to show noDataView.
     */
    private static final String unavailable = null;
    ImageView backButton;
    LinearLayout batteryLayout;
    LinearLayout cameraLayout;
    LinearLayout deviceInfoLayout;
    LinearLayout externalLayout;
    LinearLayout fourthLayout;
    /**
     * Free and total RAM in bytes, filled by readMemInfo; both stay 0 until it runs and are
     * overwritten on each run.
     */
    public long freeMemory = 0;
    LinearLayout internalLayout;
    LinearLayout mainLayout;
    TextView noDataView;
    LinearLayout osLayout;
    LinearLayout ramLayout;
    LinearLayout secondLayout;
    LinearLayout systemLayout;
    TextView thirdData;
    LinearLayout thirdLayout;
    public long totalMemory = 0;

    TextView header;
    TextView fourthData;
    TextView fourthLabel;
    TextView firstData;
    TextView secondData;
    TextView secondLabel;
    TextView thirdLabel;
    TextView firstLabel;
    LinearLayout secondDataLayout;
    LinearLayout thirdDataLayout;
    LinearLayout fourthDataLayout;
    /**
     * Snapshot of the last ACTION_BATTERY_CHANGED broadcast, taken once in onCreate; every battery
     * getter reads from it, so battery values stay the same until the activity is created again.
     */
    Intent batteryIntent;

    /**
     * Sends the back button tap to the activity's normal back handling.
     */
    class BackClickListener implements OnClickListener {

        @Override
        public void onClick(View view) {
            MM_device_info.this.onBackPressed();
        }
    }

    /**
     * Picks the largest binary unit whose value is above 1 and formats it with at most two
     * decimals, dropping trailing zeros; for example 3,221,225,472 bytes is exactly 3 GB and gives
     * "3 GB".
     */
    public static String formatByteSize(double bytes) {
        DecimalFormat decimalFormat = new DecimalFormat("#.##");
        double MB = bytes / 1048576.0d;
        double GB = bytes / 1.073741824E9d;
        double TB = bytes / 1.099511627776E12d;
        String result;
        // The tests are strictly greater than 1, so exactly 1,073,741,824 bytes fails the GB test
        // and prints "1024 MB".
        if (TB > 1.0d) {
            result = decimalFormat.format(TB).concat(" TB");
        } else if (GB > 1.0d) {
            result = decimalFormat.format(GB).concat(" GB");
        } else if (MB > 1.0d) {
            result = decimalFormat.format(MB).concat(" MB");
        } else {
            result = decimalFormat.format(bytes / 1024.0d);
            result = result.concat(" KB");
        }
        return result;
    }

    /**
     * Only the exact MEDIA_MOUNTED state counts; any other state, such as a read-only mount, makes
     * the external getters return null.
     */
    public static boolean isExternalStorageMounted() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    /**
     * Free bytes on the primary external storage are the available block count times the block
     * size, formatted as text.
     */
    public static String getExternalAvailableSpace() {
        if (!isExternalStorageMounted()) {
            return unavailable;
        }
        StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
        // Both factors are widened to long before multiplying; for example 1,000,000 blocks of
        // 4096 bytes is 4,096,000,000, which is past the int range, and it prints as "3.81 GB".
        return formatByteSize(((long) stat.getAvailableBlocks()) * ((long) stat.getBlockSize()));
    }

    /**
     * Same computation for the data partition, with no mount check because that partition is
     * always queried directly.
     */
    public static String getInternalAvailableSpace() {
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        return formatByteSize(((long) stat.getAvailableBlocks()) * ((long) stat.getBlockSize()));
    }

    /**
     * Builds the instruction-set text from the primary ABI, followed by the secondary ABI when one
     * is reported.
     */
    private String getCpuAbi() {
        String result = Build.CPU_ABI;
        if (VERSION.SDK_INT >= VERSION_CODES.FROYO) {
            String abi2 = Build.CPU_ABI2;
            // The secondary ABI is appended with no separator, and it is skipped when it is null
            // or "unknown".
            if (!(abi2 == null || abi2.equals("unknown"))) {
                result = result + abi2;
            }
        }
        return result;
    }

    /**
     * Reads /proc/meminfo line by line and keeps the MemTotal and MemFree numbers, then converts
     * both to bytes.
     */
    private void readMemInfo() {
        String load;
        // Group 1 is the leading word before the colon and group 2 is the first run of digits
        // after it; for example "MemTotal:  3842100 kB" gives ("MemTotal", "3842100").
        Pattern pattern = Pattern.compile("([a-zA-Z]+):\\s*(\\d+)");
        try {
            RandomAccessFile reader = new RandomAccessFile("/proc/meminfo", "r");
            while (true) {
                load = reader.readLine();
                if (load == null) {
                    break;
                }
                Matcher matcher = pattern.matcher(load);
                if (matcher.find()) {
                    String name = matcher.group(1);
                    load = matcher.group(2);
                    // Key names are compared without regard to case; lines with any other key are
                    // read and ignored.
                    if (name.equalsIgnoreCase("MemTotal")) {
                        this.totalMemory = Long.parseLong(load);
                    } else if (name.equalsIgnoreCase("MemFree")) {
                        this.freeMemory = Long.parseLong(load);
                    }
                }
            }
            reader.close();
            // /proc/meminfo reports values in kB
            this.totalMemory *= 1024;
            this.freeMemory *= 1024;
        } catch (IOException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Counts the entries under /sys/devices/system/cpu whose names are "cpu" followed only by
     * digits, such as cpu0 through cpu7, which gives 8. Entries like cpufreq or cpuidle are not
     * counted.
     */
    private int countCpuDirectories() {
        try {
            // listFiles returns null when the directory cannot be read; the resulting
            // NullPointerException, like any other exception, falls through to the answer 1.
            return new File("/sys/devices/system/cpu/").listFiles(new CpuFileFilter()).length;
        } catch (Exception e) {
            return 1;
        }
    }

    /**
     * On API 17 and later the runtime's processor count is used; on older releases the count comes
     * from the cpu directories in sysfs.
     */
    private int getCoreCount() {
        int cores;
        if (VERSION.SDK_INT >= VERSION_CODES.JELLY_BEAN_MR1) {
            cores = Runtime.getRuntime().availableProcessors();
        } else {
            cores = countCpuDirectories();
        }
        return cores;
    }

    /**
     * Total external capacity is the total block count times the block size, and the result is
     * null when storage is not mounted.
     */
    public static String getExternalTotalSpace() {
        if (!isExternalStorageMounted()) {
            return unavailable;
        }
        StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
        return formatByteSize(((long) stat.getBlockCount()) * ((long) stat.getBlockSize()));
    }

    /**
     * Total capacity of the data partition, with the same long arithmetic as the free-space
     * getter.
     */
    public static String getInternalTotalSpace() {
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        return formatByteSize(((long) stat.getBlockCount()) * ((long) stat.getBlockSize()));
    }

    /**
     * Fills only the first two rows, front and back megapixels. The third and fourth labels and
     * data stay as hideAllViews left them. Each getter opens and releases the matching cameras, so
     * this runs once per visit to the section.
     */
    @SuppressLint("WrongConstant")
    public void showCameraInfo() {
        this.header.setText("Camera");
        this.firstLabel.setText("Front Camera :");
        this.secondLabel.setText("Back Camera :");
        this.firstData.setText(getFrontCameraMegapixels() + " MP");
        this.secondData.setText(getBackCameraMegapixels() + " MP");
        this.firstLabel.setVisibility(View.VISIBLE);
        this.secondLabel.setVisibility(View.VISIBLE);
        this.secondLayout.setVisibility(View.VISIBLE);
        this.thirdLayout.setVisibility(View.VISIBLE);
        this.secondData.setVisibility(View.VISIBLE);
        this.firstData.setVisibility(View.VISIBLE);
        this.secondDataLayout.setVisibility(View.VISIBLE);
        this.firstData.setVisibility(View.VISIBLE);
        this.mainLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the Bluetooth adapter name with Build.MODEL, Build.BRAND and Build.PRODUCT in four
     * rows, then makes all four rows visible.
     */
    public void showDeviceInfo() {
        this.header.setText("Device Info");
        this.firstLabel.setText("Device Name :");
        this.secondLabel.setText("Model Name :");
        this.thirdLabel.setText("Brand Name :");
        this.fourthLabel.setText("Product Code :");
        if (this.firstData != null) {
            this.firstData.setText(getBluetoothName());
        }
        if (this.secondData != null) {
            this.secondData.setText(Build.MODEL);
        }
        if (this.thirdData != null) {
            this.thirdData.setText(Build.BRAND);
        }
        if (this.fourthData != null) {
            this.fourthData.setText(Build.PRODUCT);
        }
        showAllViews();
    }

    /**
     * Sets the header and labels first; updateExternalStorage then either fills and shows the rows
     * or shows the no-data message.
     */
    public void showExternalInfo() {
        this.header.setText("External Storgae Information");
        this.firstLabel.setText("Total Space :");
        this.secondLabel.setText("Free Splace :");
        updateExternalStorage();
    }

    /**
     * Uses null from getExternalAvailableSpace to mean "not mounted". In that case only noDataView
     * is made visible, and mainLayout and the rows stay hidden from the earlier hideAllViews.
     */
    @SuppressLint("WrongConstant")
    public void updateExternalStorage() {
        if (getExternalAvailableSpace() == null) {
            this.noDataView.setVisibility(View.VISIBLE);
            return;
        }
        // Each getter checks the mount state and builds a new StatFs again, so the values come
        // from separate reads.
        this.firstData.setText(getExternalTotalSpace());
        this.secondData.setText(getExternalAvailableSpace());
        this.firstLabel.setVisibility(View.VISIBLE);
        this.secondLabel.setVisibility(View.VISIBLE);
        this.secondLayout.setVisibility(View.VISIBLE);
        this.thirdLayout.setVisibility(View.VISIBLE);
        this.secondData.setVisibility(View.VISIBLE);
        this.firstData.setVisibility(View.VISIBLE);
        this.secondDataLayout.setVisibility(View.VISIBLE);
        this.firstData.setVisibility(View.VISIBLE);
        this.mainLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Facing 0 is CameraInfo.CAMERA_FACING_BACK. The largest supported picture size across all
     * back cameras wins. For example, 4000×3000 = 12,000,000 pixels gives 12.
     */
    public int getBackCameraMegapixels() {
        int numberOfCameras = Camera.getNumberOfCameras();
        // The -1 starting values mean that a device with no back camera returns -1, shown as "-1
        // MP".
        long maxPixels = -1;
        float megaPixels = -1.0f;
        for (int i = 0; i < numberOfCameras; i++) {
            CameraInfo cameraInfo = new CameraInfo();
            Camera.getCameraInfo(i, cameraInfo);
            if (cameraInfo.facing == CameraInfo.CAMERA_FACING_BACK) {
                // Each matching camera is opened only to read its parameters and is released
                // before the loop goes on to the next camera id.
                Camera camera = Camera.open(i);
                Parameters params = camera.getParameters();
                for (int j = 0; j < params.getSupportedPictureSizes().size(); j++) {
                    long pixels = params.getSupportedPictureSizes().get(j).width
                            * params.getSupportedPictureSizes().get(j).height;
                    if (pixels > maxPixels) {
                        megaPixels = pixels / 1.0E06F;
                        maxPixels = pixels;
                    }
                }
                camera.release();
            }
        }
        return (int) megaPixels;
    }

    /**
     * Works the same way as getBackCameraMegapixels but for front-facing cameras; for example a
     * 2592×1944 picture size has 5,038,848 pixels and truncates to 5.
     */
    public int getFrontCameraMegapixels() {
        int numberOfCameras = Camera.getNumberOfCameras();
        long maxPixels = -1;
        float megaPixels = -1.0f;
        for (int i = 0; i < numberOfCameras; i++) {
            CameraInfo cameraInfo = new CameraInfo();
            Camera.getCameraInfo(i, cameraInfo);
            if (cameraInfo.facing == CameraInfo.CAMERA_FACING_FRONT) {
                Camera camera = Camera.open(i);
                Parameters params = camera.getParameters();
                for (int j = 0; j < params.getSupportedPictureSizes().size(); j++) {
                    long pixels = params.getSupportedPictureSizes().get(j).width
                            * params.getSupportedPictureSizes().get(j).height;
                    if (pixels > maxPixels) {
                        megaPixels = pixels / 1.0E06F;
                        maxPixels = pixels;
                    }
                }
                camera.release();
            }
        }
        return (int) megaPixels;
    }

    /**
     * Returns the name of the default Bluetooth adapter; on a device with no adapter it returns a
     * fixed placeholder string instead.
     */
    public String getBluetoothName() {
        BluetoothAdapter myDevice = BluetoothAdapter.getDefaultAdapter();
        return myDevice != null ? myDevice.getName() : "_rootSeparator";
    }

    /**
     * Sets the header and labels, then updateInternalStorage fills the two storage rows.
     */
    public void showInternalInfo() {
        this.header.setText("Internal Storgae Information");
        this.firstLabel.setText("Total Space :");
        this.secondLabel.setText("Free Splace :");
        updateInternalStorage();
    }

    /**
     * Shows the release string with the matching VERSION_CODES constant name in the first row and
     * the numeric API level in the second.
     */
    @SuppressLint("WrongConstant")
    public void showOsInfo() {
        this.header.setText("OS Info");
        this.firstLabel.setText("Android Ver :");
        this.secondLabel.setText("API Level :");
        if (this.firstData != null) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(VERSION.RELEASE).append("( ");
            String fieldName = "UNKNOWN";
            // Scans VERSION_CODES for the public constant equal to SDK_INT. If several match, the
            // last one scanned wins. If none match, "UNKNOWN" is kept. For example, SDK_INT 29
            // yields "10( Q)". A public field that is not an int is skipped.
            for (Field field : VERSION_CODES.class.getFields()) {
                try {
                    // getInt on a static field ignores its object argument, so passing the class
                    // object here reads each constant's value.
                    if (field.getInt(VERSION_CODES.class) == VERSION.SDK_INT) {
                        fieldName = field.getName();
                    }
                } catch (IllegalAccessException | IllegalArgumentException e) {
                    e.printStackTrace();
                }
            }
            stringBuilder.append(fieldName).append(")");
            this.firstData.setText(stringBuilder.toString());
        }
        if (this.secondData != null) {
            this.secondData.setText(String.valueOf(VERSION.SDK_INT));
        }
        this.firstLabel.setVisibility(View.VISIBLE);
        this.secondLabel.setVisibility(View.VISIBLE);
        this.secondLayout.setVisibility(View.VISIBLE);
        this.thirdLayout.setVisibility(View.VISIBLE);
        this.secondData.setVisibility(View.VISIBLE);
        this.firstData.setVisibility(View.VISIBLE);
        this.secondDataLayout.setVisibility(View.VISIBLE);
        this.firstData.setVisibility(View.VISIBLE);
        this.mainLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Sets three labels for total, used and free RAM; updateRamInfo reads the numbers and makes
     * the three rows visible.
     */
    public void showRamInfo() {
        this.header.setText("RAM Information");
        this.firstLabel.setText("Total Ram :");
        this.secondLabel.setText("Used Ram :");
        this.thirdLabel.setText("Free Ram :");
        updateRamInfo();
    }

    /**
     * Resets every label, data view, row layout, the no-data message and mainLayout to GONE.
     * onClick calls it before each section so rows from a four-row section do not remain in a
     * two-row section.
     */
    @SuppressLint("WrongConstant")
    public void hideAllViews() {
        this.secondLayout.setVisibility(View.GONE);
        this.thirdLayout.setVisibility(View.GONE);
        this.fourthLayout.setVisibility(View.GONE);
        this.firstLabel.setVisibility(View.GONE);
        this.secondLabel.setVisibility(View.GONE);
        this.thirdLabel.setVisibility(View.GONE);
        this.fourthLabel.setVisibility(View.GONE);
        this.secondDataLayout.setVisibility(View.GONE);
        this.thirdDataLayout.setVisibility(View.GONE);
        this.fourthDataLayout.setVisibility(View.GONE);
        this.firstData.setVisibility(View.GONE);
        this.secondData.setVisibility(View.GONE);
        this.thirdData.setVisibility(View.GONE);
        this.fourthData.setVisibility(View.GONE);
        this.noDataView.setVisibility(View.GONE);
        this.mainLayout.setVisibility(View.GONE);
    }

    /**
     * Makes all four rows and mainLayout visible; noDataView is not changed and stays in whatever
     * state it was in.
     */
    @SuppressLint("WrongConstant")
    public void showAllViews() {
        this.secondLayout.setVisibility(View.VISIBLE);
        this.thirdLayout.setVisibility(View.VISIBLE);
        this.fourthLayout.setVisibility(View.VISIBLE);
        this.firstLabel.setVisibility(View.VISIBLE);
        this.secondLabel.setVisibility(View.VISIBLE);
        this.thirdLabel.setVisibility(View.VISIBLE);
        this.fourthLabel.setVisibility(View.VISIBLE);
        this.secondDataLayout.setVisibility(View.VISIBLE);
        this.thirdDataLayout.setVisibility(View.VISIBLE);
        this.fourthDataLayout.setVisibility(View.VISIBLE);
        this.firstData.setVisibility(View.VISIBLE);
        this.secondData.setVisibility(View.VISIBLE);
        this.thirdData.setVisibility(View.VISIBLE);
        this.fourthData.setVisibility(View.VISIBLE);
        this.mainLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Re-reads /proc/meminfo on each call, then shows total, used (total minus MemFree) and free
     * RAM.
     */
    @SuppressLint("WrongConstant")
    public void updateRamInfo() {
        readMemInfo();
        this.firstData.setText(formatBytes((double) this.totalMemory));
        // For example MemTotal 4,000,000 kB and MemFree 1,000,000 kB give "3.81 GB" total, "2.86
        // GB" used and "976.56 MB" free, because 1,024,000,000 bytes is under 1 GB.
        this.secondData.setText(formatBytes((double) (this.totalMemory - this.freeMemory)));
        this.thirdData.setText(formatBytes((double) this.freeMemory));
        this.firstLabel.setVisibility(View.VISIBLE);
        this.secondLabel.setVisibility(View.VISIBLE);
        this.thirdLabel.setVisibility(View.VISIBLE);
        this.secondLayout.setVisibility(View.VISIBLE);
        this.thirdLayout.setVisibility(View.VISIBLE);
        this.thirdData.setVisibility(View.VISIBLE);
        this.secondData.setVisibility(View.VISIBLE);
        this.firstData.setVisibility(View.VISIBLE);
        this.thirdDataLayout.setVisibility(View.VISIBLE);
        this.secondDataLayout.setVisibility(View.VISIBLE);
        this.firstData.setVisibility(View.VISIBLE);
        this.mainLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Shows total and free space of the data partition in the first two rows.
     */
    @SuppressLint("WrongConstant")
    public void updateInternalStorage() {
        this.firstData.setText(getInternalTotalSpace());
        this.secondData.setText(getInternalAvailableSpace());
        this.firstLabel.setVisibility(View.VISIBLE);
        this.secondLabel.setVisibility(View.VISIBLE);
        this.secondLayout.setVisibility(View.VISIBLE);
        this.thirdLayout.setVisibility(View.VISIBLE);
        this.secondData.setVisibility(View.VISIBLE);
        this.firstData.setVisibility(View.VISIBLE);
        this.secondDataLayout.setVisibility(View.VISIBLE);
        this.firstData.setVisibility(View.VISIBLE);
        this.mainLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the core count, the first line of cpu0's cpuinfo_max_freq as read with no unit added,
     * and the instruction-set text.
     */
    public void showSystemInfo() {
        this.header.setText("System Info");
        this.firstLabel.setText("CPU Info :");
        this.secondLabel.setText("Max Frequency :");
        this.thirdLabel.setText("Instruction Set :");
        String maxFreq = null;
        RandomAccessFile reader = null;
        try {
            reader = new RandomAccessFile("/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_max_freq", "r");
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // If the file could not be opened, reader stays null and maxFreq stays null. Passing null
        // to setText leaves that TextView empty.
        if (reader != null) {
            try {
                maxFreq = reader.readLine();
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                reader.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Appending to "" turns the int count into text; passing the int directly would be treated
        // as a string resource id.
        this.firstData.setText(getCoreCount() + "");
        this.secondData.setText(maxFreq);
        this.thirdData.setText(getCpuAbi());
        this.firstLabel.setVisibility(View.VISIBLE);
        this.secondLabel.setVisibility(View.VISIBLE);
        this.secondLayout.setVisibility(View.VISIBLE);
        this.thirdLayout.setVisibility(View.VISIBLE);
        this.secondData.setVisibility(View.VISIBLE);
        this.firstData.setVisibility(View.VISIBLE);
        this.secondDataLayout.setVisibility(View.VISIBLE);
        this.firstData.setVisibility(View.VISIBLE);
        this.mainLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Labels come from string resources, and the values come from the battery-changed snapshot
     * taken in onCreate.
     */
    public void showBatteryInfo() {
        this.header.setText("Battery Information");
        this.firstLabel.setText(R.string.batt_volte1);
        this.secondLabel.setText(R.string.batt_status1);
        this.thirdLabel.setText(R.string.batt_health1);
        this.fourthLabel.setText(R.string.batt_temp1);
        if (this.firstData != null) {
            this.firstData.setText(String.valueOf(getBatteryVoltage()));
        }
        if (this.secondData != null) {
            this.secondData.setText(getChargingState());
        }
        if (this.thirdData != null) {
            this.thirdData.setText(getBatteryHealth());
        }
        if (this.fourthData != null) {
            this.fourthData.setText(getBatteryTemperature());
        }
        showAllViews();
    }

    /**
     * Accepts only names of the form cpu followed by one or more digits, so the whole name must
     * match.
     */
    class CpuFileFilter implements FileFilter {

        @Override
        public boolean accept(File pathname) {
            return Pattern.matches("cpu[0-9]+", pathname.getName());
        }
    }

    /**
     * Uses the same thresholds and format as formatByteSize; updateRamInfo calls this instance
     * version.
     */
    public String formatBytes(double bytes) {
        DecimalFormat decimalFormat = new DecimalFormat("#.##");
        double MB = bytes / 1048576.0d;
        double GB = bytes / 1.073741824E9d;
        double TB = bytes / 1.099511627776E12d;
        String result;
        if (TB > 1.0d) {
            result = decimalFormat.format(TB).concat(" TB");
        } else if (GB > 1.0d) {
            result = decimalFormat.format(GB).concat(" GB");
        } else if (MB > 1.0d) {
            result = decimalFormat.format(MB).concat(" MB");
        } else {
            result = decimalFormat.format(bytes / 1024.0d);
            result = result.concat(" KB");
        }
        return result;
    }


    /**
     * Maps a section key to its view. The keys must match the strings set in onClick. Unknown or
     * empty keys show nothing.
     */
    public void showSection(String section) {
        // A null key would throw NullPointerException from the string switch; onClick always
        // passes a non-null string.
        switch (section) {
            case "battery":
                showBatteryInfo();
                break;
            case "ram":
                showRamInfo();
                break;
            case "inter":
                showInternalInfo();
                break;
            case "exter":
                showExternalInfo();
                break;
            case "device":
                showDeviceInfo();
                break;
            case "system":
                showSystemInfo();
                break;
            case "camera":
                showCameraInfo();
                break;
            case "os":
                showOsInfo();
                break;
            default:
        }
    }
    /**
     * Maps the health extra to text. A missing extra defaults to BATTERY_HEALTH_UNKNOWN, and that
     * code or any other code not listed returns "none".
     */
    public String getBatteryHealth() {
        String message = "none";
        switch (batteryIntent.getIntExtra("health", BatteryManager.BATTERY_HEALTH_UNKNOWN)) {
            case BatteryManager.BATTERY_HEALTH_GOOD:
                return "Good";
            case BatteryManager.BATTERY_HEALTH_OVERHEAT:
                return "Over Heat";
            case BatteryManager.BATTERY_HEALTH_DEAD:
                return "Dead";
            case BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE:
                return "Over Voltage";
            case BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE:
                return "Unspecified Failure";
            default:
                return message;
        }
    }
    /**
     * A missing extra (-1) or 0, which means running on battery, matches none of the plug types
     * and leaves "NOT Charging".
     */
    public String getChargingState() {
        String message = "NOT Charging";
        int plugged = batteryIntent.getIntExtra("plugged", -1);
        if (plugged == BatteryManager.BATTERY_PLUGGED_WIRELESS) {
            message = "WIRELESS Charging";
        } else if (plugged == BatteryManager.BATTERY_PLUGGED_AC) {
            message = "AC Charging";
        } else if (plugged == BatteryManager.BATTERY_PLUGGED_USB) {
            message = "USB Charging";
        }
        return message;
    }

    /**
     * For example a raw value of 287 prints "28.7 *C", and a missing extra (-1) prints "-0.1 *C".
     */
    public String getBatteryTemperature() {
        // the extra is reported in tenths of a degree
        return (batteryIntent.getIntExtra("temperature", -1) / 10.0f) + " *C";
    }

    /**
     * Shows the raw voltage extra, which BatteryManager reports in millivolts, and shows "-1" when
     * the extra is missing.
     */
    public String getBatteryVoltage() {
        return String.valueOf(batteryIntent.getIntExtra("voltage", -1));
    }

    /**
     * Each known tile hides every view and picks the section key. For an unknown id the key stays
     * empty, so showSection does nothing and the current views stay as they are.
     */
    @Override
    public void onClick(View v) {
        String name = "";
        switch (v.getId()) {
            case R.id.battery:
                name = "battery";
                hideAllViews();
                break;
            case R.id.camera:
                name = "camera";
                hideAllViews();
                break;
            case R.id.device_info:
                name = "device";
                hideAllViews();
                break;
            case R.id.external:
                name = "exter";
                hideAllViews();
                break;
            case R.id.internal:
                name = "inter";
                hideAllViews();
                break;
            case R.id.os:
                name = "os";
                hideAllViews();
                break;
            case R.id.ram:
                name = "ram";
                hideAllViews();
                break;
            case R.id.syste_info:
                name = "system";
                hideAllViews();
                break;
        }
        showSection(name);
    }

    /**
     * The order matters here: the layout must be set before any findViewById, batteryIntent must
     * exist before showSection("battery") reads it, and every view field must be bound before
     * hideAllViews touches it.
     */
    @Override
    @SuppressLint("WrongConstant")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mm_activity_device_info);
        // The application context is cast to MyApp, so the app's Application class must be MyApp
        // or this line throws ClassCastException.
        MyApp.showNativeAd(((MyApp) getApplicationContext()).getCurrentActivity(), ( ViewGroup ) findViewById( R.id.nativead ) );
        MyApp.showBannerAd(((MyApp) getApplicationContext()).getCurrentActivity(), ( ViewGroup ) findViewById( R.id.adview ) );
        // Passing a null receiver does not subscribe to updates; it only returns the current
        // sticky battery intent.
        batteryIntent = registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        this.batteryLayout = (LinearLayout) findViewById(R.id.battery);
        this.ramLayout = (LinearLayout) findViewById(R.id.ram);
        this.noDataView = (TextView) findViewById(R.id.nodatafound);
        this.mainLayout = (LinearLayout) findViewById(R.id.main);
        this.internalLayout = (LinearLayout) findViewById(R.id.internal);
        this.externalLayout = (LinearLayout) findViewById(R.id.external);
        this.deviceInfoLayout = (LinearLayout) findViewById(R.id.device_info);
        this.systemLayout = (LinearLayout) findViewById(R.id.syste_info);
        this.header = (TextView) findViewById(R.id.header);
        this.cameraLayout = (LinearLayout) findViewById(R.id.camera);
        this.osLayout = (LinearLayout) findViewById(R.id.os);
        ImageView batteryImg = (ImageView) findViewById(R.id.img_battery);
        ImageView interImg = (ImageView) findViewById(R.id.internal_img);
        ImageView ramImg = (ImageView) findViewById(R.id.ram_img);
        ImageView externalImg = (ImageView) findViewById(R.id.external_img);
        ImageView deviceImg = (ImageView) findViewById(R.id.device_info_img);
        ImageView systemImg = (ImageView) findViewById(R.id.system_img);
        ImageView cameraImg = (ImageView) findViewById(R.id.camera_img);
        ImageView osImg = (ImageView) findViewById(R.id.os_img);
        this.secondLayout = (LinearLayout) findViewById(R.id.second_layout);
        this.thirdLayout = (LinearLayout) findViewById(R.id.third_layout);
        this.fourthLayout = (LinearLayout) findViewById(R.id.fouth_layout);
        this.firstLabel = (TextView) findViewById(R.id.first_blank);
        this.secondLabel = (TextView) findViewById(R.id.second_blank);
        this.thirdLabel = (TextView) findViewById(R.id.third_blank);
        this.fourthLabel = (TextView) findViewById(R.id.fourth_blank);
        this.secondDataLayout = (LinearLayout) findViewById(R.id.decond_data_layout);
        this.thirdDataLayout = (LinearLayout) findViewById(R.id.third_data_layout);
        this.fourthDataLayout = (LinearLayout) findViewById(R.id.fouth_data_layout);
        this.firstData = (TextView) findViewById(R.id.first_data);
        this.secondData = (TextView) findViewById(R.id.second_data);
        this.thirdData = (TextView) findViewById(R.id.third_data);
        this.fourthData = (TextView) findViewById(R.id.fourth_data);
        this.backButton = (ImageView) findViewById(R.id.id_back);
        // Each section tile uses this activity as its listener, so all taps reach onClick and are
        // told apart by view id.
        this.backButton.setOnClickListener(new BackClickListener());
        this.batteryLayout.setOnClickListener(this);
        this.ramLayout.setOnClickListener(this);
        this.internalLayout.setOnClickListener(this);
        this.externalLayout.setOnClickListener(this);
        this.deviceInfoLayout.setOnClickListener(this);
        this.systemLayout.setOnClickListener(this);
        this.cameraLayout.setOnClickListener(this);
        this.osLayout.setOnClickListener(this);
        // Starts from a fully hidden state and then opens the battery section as the default view.
        hideAllViews();
        showSection("battery");
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

}
