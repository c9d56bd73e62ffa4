/*
 * Reports RAM and storage sizes as readable text. readMemInfo parses /proc/meminfo into the public
 * totalMemory and freeMemory fields in bytes, and StatFs-based static helpers measure the data and
 * external storage volumes. formatBytes and formatMemory turn byte counts into a number with up to
 * two decimals and a unit. onCreateView binds the views and reads memory once, but text is written
 * only by updateViews, which runs from onResume and rereads /proc/meminfo each time. The attaching
 * context must implement MemoryInfoListener.
 */
package com.privoto.numberlocation.tracker.howtocallforward.MobileNumber.mobiletools;

import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.privoto.numberlocation.tracker.howtocallforward.R;
import com.privoto.numberlocation.tracker.howtocallforward.ad_urils.MyApp;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.RandomAccessFile;
import java.text.DecimalFormat;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MemoryInfoFragment extends Fragment {
    /**
     * Returned by the external-storage helpers when no volume is mounted, so callers receive null.
     */
    private static final String UNAVAILABLE = null;
    private MemoryInfoListener memoryListener;
    TextView ramFreeView;
    TextView ramSizeView;
    TextView ramUsedView;
    View rootView;
    TextView sdFreeView;
    TextView sdTotalView;
    TextView sdUsedView;
    TextView sdcardTotalView;
    /**
     * Byte counts filled by readMemInfo; they stay zero until the first read completes.
     */
    public long freeMemory = 0;
    public long totalMemory = 0;

    public static boolean isExternalStorageMounted() {
        // Only the fully mounted state counts; a read-only mount returns false.
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    public static String formatBytes(double bytes) {
        // Picks the largest unit whose value exceeds 1, using binary multiples. For example,
        // 1,610,612,736 bytes gives "1.5 GB", and 512,000 bytes stays under 1 MB and gives "500
        // KB".
        DecimalFormat df = new DecimalFormat("#.##");
        double mb = bytes / 1048576.0d;
        double gb = bytes / 1.073741824E9d;
        double tb = bytes / 1.099511627776E12d;
        if (tb > 1.0d) {
            return df.format(tb).concat(" TB");
        } else if (gb > 1.0d) {
            return df.format(gb).concat(" GB");
        } else if (mb > 1.0d) {
            return df.format(mb).concat(" MB");
        } else {
            return df.format(bytes / 1024.0d).concat(" KB");
        }
    }

    public static String externalFreeSpace() {
        if (!isExternalStorageMounted()) {
            return UNAVAILABLE;
        }
        StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
        // The block count is widened to long before multiplying so the product cannot overflow
        // int; 30,000,000 blocks of 4096 bytes is about 1.2e11 bytes, well past the int range.
        return formatBytes(((long) stat.getAvailableBlocks()) * stat.getBlockSize());
    }

    public static String dataFreeSpace() {
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        return formatBytes(((long) stat.getAvailableBlocks()) * stat.getBlockSize());
    }

    // Reads total and free memory from /proc/meminfo and stores them in bytes
    private void readMemInfo() {
        // One matcher is reused by resetting it for each line. It captures the first "letters:
        // digits" pair, so "MemTotal: 3915776 kB" yields key MemTotal and value 3915776.
        Matcher m = Pattern.compile("([a-zA-Z]+):\\s*(\\d+)").matcher("");
        try {
            RandomAccessFile reader = new RandomAccessFile("/proc/meminfo", "r");
            while (true) {
                String line = reader.readLine();
                if (line != null) {
                    m.reset(line);
                    if (m.find()) {
                        String key = m.group(1);
                        String value = m.group(2);
                        // Keys are matched case-insensitively; every other line is ignored.
                        if (key.equalsIgnoreCase("MemTotal")) {
                            this.totalMemory = Long.parseLong(value);
                        } else if (key.equalsIgnoreCase("MemFree")) {
                            this.freeMemory = Long.parseLong(value);
                        }
                    }
                } else {
                    // The file reports kilobytes, so both values are scaled to bytes only after
                    // the last line; 3,915,776 kB becomes 4,009,754,624 bytes, which formats as
                    // "3.73 GB".
                    reader.close();
                    this.totalMemory *= 1024;
                    this.freeMemory *= 1024;
                    return;
                }
            }
        } catch (IOException e) {
            // Read errors are printed and not rethrown.
            e.printStackTrace();
        }
    }

    public static String externalTotalSpace() {
        if (!isExternalStorageMounted()) {
            return UNAVAILABLE;
        }
        StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
        return formatBytes(((long) stat.getBlockCount()) * stat.getBlockSize());
    }

    public static String dataTotalSpace() {
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        return formatBytes(((long) stat.getBlockCount()) * stat.getBlockSize());
    }

    public String formatMemory(double bytes) {
        // Same unit selection as formatBytes, as an instance method used for the RAM values.
        DecimalFormat df = new DecimalFormat("#.##");
        double mb = bytes / 1048576.0d;
        double gb = bytes / 1.073741824E9d;
        double tb = bytes / 1.099511627776E12d;
        if (tb > 1.0d) {
            return df.format(tb).concat(" TB");
        } else if (gb > 1.0d) {
            return df.format(gb).concat(" GB");
        } else if (mb > 1.0d) {
            return df.format(mb).concat(" MB");
        } else {
            return df.format(bytes / 1024.0d).concat(" KB");
        }
    }

    public void updateViews() {
        // Rereads memory on each call so the RAM figures reflect the moment of the update.
        readMemInfo();
        if (this.ramSizeView != null) {
            this.ramSizeView.setText(formatMemory((double) this.totalMemory));
        }
        if (this.ramSizeView != null) {
            this.ramFreeView.setText(formatMemory((double) this.freeMemory));
        }
        if (this.ramUsedView != null) {
            // Used RAM is derived as total minus free from the same read.
            this.ramUsedView.setText(formatMemory((double) (this.totalMemory - this.freeMemory)));
        }
        if (this.sdTotalView != null) {
            this.sdTotalView.setText(dataTotalSpace());
        }
        if (this.sdFreeView != null) {
            this.sdFreeView.setText(dataFreeSpace());
        }
        // The last two views receive external-volume figures, which are null when that volume is
        // not mounted.
        if (this.sdUsedView != null) {
            this.sdUsedView.setText(externalFreeSpace());
        }
        if (this.sdcardTotalView != null) {
            this.sdcardTotalView.setText(externalTotalSpace());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A context that does not implement the listener interface makes attachment fail with a
        // RuntimeException.
        if (context instanceof MemoryInfoListener) {
            this.memoryListener = (MemoryInfoListener) context;
            return;
        }
        throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            getArguments().getString("param1");
            getArguments().getString("param2");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.rootView = inflater.inflate(R.layout.mm_fragment_system_info_page2, container, false);
        this.ramSizeView = (TextView) rootView.findViewById(R.id.ram_size);
        ramUsedView = (TextView) rootView.findViewById(R.id.ram_used);
        this.ramFreeView = (TextView) rootView.findViewById(R.id.ram_free);
        this.sdTotalView = (TextView) rootView.findViewById(R.id.sd_total);
        this.sdFreeView = (TextView) rootView.findViewById(R.id.sd_free);
        this.sdUsedView = (TextView) rootView.findViewById(R.id.sd_used);
        this.sdcardTotalView = (TextView) rootView.findViewById(R.id.sdcard_total);
        // The file is opened and closed at once; any failure is ignored and does not stop view
        // creation.
        try {
            new BufferedReader(new InputStreamReader(new FileInputStream(new File("/proc/meminfo")))).close();
        } catch (Exception e) {
        }
        new EmptyActivityHelper(getActivity());
        // Fills the memory fields but sets no text; the views get their values from updateViews in
        // onResume.
        readMemInfo();
        MyApp.showNativeAd(getActivity(), (ViewGroup) rootView.findViewById(R.id.nativead));

        return this.rootView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs each time the page resumes, rereading memory and storage into the views.
        updateViews();
    }

    public interface MemoryInfoListener {
    }

}
