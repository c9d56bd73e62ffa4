/*
 * Shows a one-time snapshot of the device battery and the time since boot in a page of text views
 * and a progress bar. onCreateView inflates the layout, reads the last sticky battery-changed
 * intent into batteryIntent, binds the views and then calls updateViews, which asks each
 * formatting helper for its text. Every helper except uptimeText reads from that single intent, so
 * it must be set before updateViews runs. onResume reruns updateViews, but only the uptime text
 * can change because the intent is never fetched again.
 */
package com.privoto.numberlocation.tracker.howtocallforward.MobileNumber.mobiletools;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.privoto.numberlocation.tracker.howtocallforward.R;
import com.privoto.numberlocation.tracker.howtocallforward.ad_urils.MyApp;

public class BatteryInfoFragment extends Fragment {
    /**
     * Snapshot from the sticky-broadcast lookup in onCreateView; all battery helpers read it, and
     * it is null until that method runs.
     */
    Intent batteryIntent;
    TextView healthView;
    TextView levelView;
    ProgressBar progressBar;
    View rootView;
    TextView statusView;
    TextView technologyView;
    TextView temperatureView;
    TextView uptimeView;
    TextView voltageView;

    // Time since boot as "N days N hours N min. N sec."
    private String uptimeText() {
        // Each unit is printed only when the remaining time is strictly greater than one unit, and
        // the time is then reduced by modulo. For example, 90,062,000 ms gives "1 days 1 hours 1
        // min. 2 sec.", while 1000 ms or less gives an empty string.
        long millis = SystemClock.elapsedRealtime();
        StringBuffer text = new StringBuffer("");
        if (millis > 86400000) {
            long days = millis / 86400000;
            text.append(days).append(" days ");
            millis %= 86400000;
        }
        if (millis > 3600000) {
            long hours = millis / 3600000;
            text.append(hours).append(" hours ");
            millis %= 3600000;
        }
        if (millis > 60000) {
            long minutes = millis / 60000;
            text.append(minutes).append(" min. ");
            millis %= 60000;
        }
        if (millis > 1000) {
            long seconds = millis / 1000;
            text.append(seconds).append(" sec.");
            millis %= 1000;
        }
        return text.toString();
    }

    public String healthText() {
        String healthStatus = "Unknown";
        // Codes without a case here, including the default used when the extra is absent, leave
        // the result as "Unknown".
        switch (this.batteryIntent.getIntExtra("health", BatteryManager.BATTERY_HEALTH_UNKNOWN)) {
            case BatteryManager.BATTERY_HEALTH_GOOD:
                healthStatus = "Good";
                break;
            case BatteryManager.BATTERY_HEALTH_OVERHEAT:
                healthStatus = "Over Heat";
                break;
            case BatteryManager.BATTERY_HEALTH_DEAD:
                healthStatus = "Dead";
                break;
            case BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE:
                healthStatus = "Over Voltage";
                break;
            case BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE:
                healthStatus = "Unspecified Failure";
                break;
        }
        return healthStatus;
    }

    public float batteryLevelPercent() {
        // Both extras default to -1 when absent; in that case the method returns 50 and does not
        // touch the progress bar.
        int level = this.batteryIntent.getIntExtra("level", -1);
        int scale = this.batteryIntent.getIntExtra("scale", -1);
        if (level == -1 || scale == -1) {
            return 50.0f;
        }
        // The bar receives the raw level, not the computed percentage.
        this.progressBar.setProgress(level);
        // Level is cast to float before dividing so the ratio keeps its fraction: level 45 at
        // scale 100 gives 45.0, and level 128 at scale 255 gives about 50.2.
        return (((float) level) / scale) * 100.0f;
    }

    public String chargingStatus() {
        // Any value other than the three plug constants, including 0 and the -1 default, falls
        // through to "NOT Charging".
        int plugged = this.batteryIntent.getIntExtra("plugged", -1);
        if (plugged == BatteryManager.BATTERY_PLUGGED_AC) {
            return "AC Charging";
        }
        if (plugged == BatteryManager.BATTERY_PLUGGED_USB) {
            return "USB Charging";
        }
        if (plugged != BatteryManager.BATTERY_PLUGGED_WIRELESS) {
            return "NOT Charging";
        }
        return "WIRELESS Charging";
    }

    public String technology() {
        return this.batteryIntent.getExtras().getString("technology");
    }

    public String temperatureText() {
        // The extra is in tenths of a degree, so dividing by 10.0f gives one decimal: 315 becomes
        // "31.5 *C", and an absent extra shows "-0.1 *C".
        return String.valueOf(this.batteryIntent.getIntExtra("temperature", -1) / 10.0f) + " *C";
    }

    public String voltageText() {
        // Raw integer as delivered in the intent, or "-1" when the extra is absent.
        return String.valueOf(this.batteryIntent.getIntExtra("voltage", -1));
    }

    public void updateViews() {
        // Each view is written only when it is bound; the level appears as the float's default
        // string, such as "45.0".
        if (this.levelView != null) {
            this.levelView.setText(String.valueOf(batteryLevelPercent()));
        }
        if (this.statusView != null) {
            this.statusView.setText(chargingStatus());
        }
        if (this.technologyView != null) {
            this.technologyView.setText(technology());
        }
        if (this.voltageView != null) {
            this.voltageView.setText(voltageText());
        }
        if (this.temperatureView != null) {
            this.temperatureView.setText(temperatureText());
        }
        if (this.healthView != null) {
            this.healthView.setText(healthText());
        }
        if (this.uptimeView != null) {
            this.uptimeView.setText(uptimeText());
        }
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
        this.rootView = inflater.inflate(R.layout.mm_fragment_system_info_page1, container, false);
        // Sticky broadcast: returns the last battery status without registering a receiver
        this.batteryIntent = getActivity().registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        // Views are looked up after the intent is read and before updateViews, which writes into
        // them.
        this.levelView = (TextView) this.rootView.findViewById(R.id.batt_level_value);
        this.statusView = (TextView) this.rootView.findViewById(R.id.batt_status_val);
        this.technologyView = (TextView) this.rootView.findViewById(R.id.batt_tech_val);
        this.voltageView = (TextView) this.rootView.findViewById(R.id.batt_voltage_val);
        this.temperatureView = (TextView) this.rootView.findViewById(R.id.batt_temp_val);
        this.healthView = (TextView) this.rootView.findViewById(R.id.batt_health_val);
        this.progressBar = (ProgressBar) this.rootView.findViewById(R.id.progressBar);
        this.uptimeView = (TextView) this.rootView.findViewById(R.id.system_up_time);
        // First fill of the page; later fills come only from onResume.
        updateViews();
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
        // Reuses the intent captured in onCreateView, so between resumes only the uptime text
        // changes.
        updateViews();
    }
}
