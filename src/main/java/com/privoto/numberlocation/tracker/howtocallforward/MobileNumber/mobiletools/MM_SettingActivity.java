/*
 * Shows a menu of tool screens (caller info, device info, system usage, audio manager) plus a
 * shortcut to the system data usage settings, and loads a native ad and a banner ad when created.
 * onCreate sets the layout, wires the back image, and registers this activity as the click
 * listener of the five tool images through initViews. It then asks MyApp to fill the two ad
 * containers. onClick routes each tool image either through an AdWebDialog or through an
 * interstitial followed by a direct start, depending on the ad mode MyApp reports.
 */
package com.privoto.numberlocation.tracker.howtocallforward.MobileNumber.mobiletools;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.privoto.numberlocation.tracker.howtocallforward.R;
import com.privoto.numberlocation.tracker.howtocallforward.ad_urils.AdWebDialog;
import com.privoto.numberlocation.tracker.howtocallforward.ad_urils.MyApp;

public class MM_SettingActivity extends AppCompatActivity implements View.OnClickListener {

    ImageView backButton;
    ImageView callerInfoButton;
    ImageView deviceInfoButton;
    ImageView systemUsageButton;
    ImageView audioManagerButton;
    ImageView dataUsageButton;


    /**
     * Must run after setContentView, because findViewById looks in the current layout; every image
     * shares this activity as its listener, so onClick tells them apart by view id.
     */
    private void initViews() {
        callerInfoButton = (ImageView) findViewById(R.id.caller_info);
        callerInfoButton.setOnClickListener(this);

        deviceInfoButton = (ImageView) findViewById(R.id.device_info);
        deviceInfoButton.setOnClickListener(this);

        systemUsageButton = (ImageView) findViewById(R.id.system_usage);
        systemUsageButton.setOnClickListener(this);

        audioManagerButton = (ImageView) findViewById(R.id.audio_manager);
        audioManagerButton.setOnClickListener(this);


        dataUsageButton = (ImageView) findViewById(R.id.data_usage);
        dataUsageButton.setOnClickListener(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        // Ad mode "4" opens the target screen through the ad dialog, otherwise an ad is shown before starting it
        switch (view.getId()) {
            case R.id.caller_info:
                // getAdMode must not return null here, since calling equalsIgnoreCase on null
                // throws. The comparison with "4" ignores case.
                if (MyApp.getAdMode().equalsIgnoreCase("4")) {
                    // The dialog is built on the activity MyApp reports as current and is given
                    // the target screen class; casting the application context to MyApp throws if
                    // the app's application class is a different type.
                    new AdWebDialog(((MyApp) getApplicationContext()).getCurrentActivity(), false, MM_Caller_info_activity.class).showDialog();
                } else {
                    // The interstitial request and the start of the target screen are issued back
                    // to back; the intent's application context only names the package, while
                    // startActivity is this activity's own method.
                    MyApp.showInterstitialAd(((MyApp) getApplicationContext()).getCurrentActivity());
                    startActivity(new Intent(getApplicationContext(), MM_Caller_info_activity.class));
                }
                break;
            case R.id.device_info:

                // Same two-way choice as the caller info case, with the device info screen as the
                // target.
                if (MyApp.getAdMode().equalsIgnoreCase("4")) {
                    new AdWebDialog(((MyApp) getApplicationContext()).getCurrentActivity(), false, MM_device_info.class).showDialog();
                } else {
                    MyApp.showInterstitialAd(((MyApp) getApplicationContext()).getCurrentActivity());
                    startActivity(new Intent(getApplicationContext(), MM_device_info.class));
                }
                break;
            case R.id.system_usage:
                // Same two-way choice again, targeting the system usage screen.
                if (MyApp.getAdMode().equalsIgnoreCase("4")) {
                    new AdWebDialog(((MyApp) getApplicationContext()).getCurrentActivity(), false, MM_System_usage_activity.class).showDialog();
                } else {
                    MyApp.showInterstitialAd(((MyApp) getApplicationContext()).getCurrentActivity());
                    startActivity(new Intent(getApplicationContext(), MM_System_usage_activity.class));
                }
                break;
            case R.id.audio_manager:
                // Same two-way choice again, targeting the audio manager screen.
                if (MyApp.getAdMode().equalsIgnoreCase("4")) {
                    new AdWebDialog(((MyApp) getApplicationContext()).getCurrentActivity(), false, MM_Audio_manager_activity.class).showDialog();
                } else {
                    MyApp.showInterstitialAd(((MyApp) getApplicationContext()).getCurrentActivity());
                    startActivity(new Intent(getApplicationContext(), MM_Audio_manager_activity.class));
                }
                break;

            case R.id.data_usage:
                // This button skips the ad step and names the system Settings data usage screen
                // explicitly. A device without that exported component gets a toast.
                Intent i = new Intent();
                i.setComponent(new ComponentName("com.android.settings", "com.android.settings.Settings$DataUsageSummaryActivity"));
                try {
                    // Any failure to resolve the named component is caught, so the user stays on
                    // this menu instead of the app crashing.
                    startActivity(i);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(this, "Data usage screen is not available on this device", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mm_activity_setting);

        backButton = findViewById(R.id.id_back);

        backButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });


        // Called after the back button is wired and before the ads load, so all five images have a
        // listener before onCreate returns.
        initViews();

        // Both ad calls pass container views from this layout; they run on each onCreate, so a
        // recreated screen requests its ads again.
        MyApp.showNativeAd(((MyApp) getApplicationContext()).getCurrentActivity(), findViewById(R.id.nativead));
        MyApp.showBannerAd(((MyApp) getApplicationContext()).getCurrentActivity(), findViewById(R.id.adview));
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
