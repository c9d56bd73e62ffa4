/*
 * Menu screen of the mobile tracker. onCreate fills both ad slots and wires the back button. It
 * then ties three rows to their target screens through openOnClick, whose listeners route each tap
 * through MyApp.openAfterAd.
 */
package com.privoto.numberlocation.tracker.howtocallforward.MobileNumber.Activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.privoto.numberlocation.tracker.howtocallforward.MobileNumber.Trueidcaller.MM_truecaller_Menu_Activity;
import com.privoto.numberlocation.tracker.howtocallforward.MobileNumber.bank.MM_BankListActivity;
import com.privoto.numberlocation.tracker.howtocallforward.MobileNumber.mobiletools.MM_SettingActivity;
import com.privoto.numberlocation.tracker.howtocallforward.R;
import com.privoto.numberlocation.tracker.howtocallforward.ad_urils.MyApp;

/**
 * Mobile tracker menu: number tools, the bank list and the mobile tools, each behind the ad step.
 */
public class MM_HomeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mm_activity_home);
        // Ads go into this layout's nativead and adview containers, passing the activity that
        // MyApp reports as current.
        MyApp.showNativeAd(((MyApp) getApplicationContext()).getCurrentActivity(), (ViewGroup) findViewById(R.id.nativead));
        MyApp.showBannerAd(((MyApp) getApplicationContext()).getCurrentActivity(), (ViewGroup) findViewById(R.id.adview));

        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        openOnClick(R.id.number_tools, MM_truecaller_Menu_Activity.class);
        openOnClick(R.id.bank_list, MM_BankListActivity.class);
        openOnClick(R.id.mobile_tools, MM_SettingActivity.class);
    }

    /**
     * Adding a menu row needs only its view id and its target class here; target is final so the
     * listener can capture it.
     */
    private void openOnClick(int id, final Class<?> target) {
        findViewById(id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // MM_HomeActivity.this is needed because a plain this inside the anonymous
                // listener would be the listener, not the activity.
                MyApp.openAfterAd(MM_HomeActivity.this, target);
            }
        });
    }
}
