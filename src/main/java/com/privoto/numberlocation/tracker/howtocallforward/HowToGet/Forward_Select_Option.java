/*
 * Menu screen that leads to the four forwarding menus. onCreate fills the native and banner ad
 * slots, wires the back button, and registers the activity itself as the click listener of the
 * four menu rows. onClick then maps the clicked view's id to the menu class and hands that class
 * to MyApp.openAfterAd.
 */
package com.privoto.numberlocation.tracker.howtocallforward.HowToGet;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.privoto.numberlocation.tracker.howtocallforward.HowToGet.Always_Forward.Forward_Always_Forward_Option;
import com.privoto.numberlocation.tracker.howtocallforward.HowToGet.If_Busy.Forward_If_Busy_Forward_Option;
import com.privoto.numberlocation.tracker.howtocallforward.HowToGet.Not_Answered.Forward_Not_Answered_Forward_Option;
import com.privoto.numberlocation.tracker.howtocallforward.HowToGet.When_Busy.Forward_When_Busy_Forward_Option;
import com.privoto.numberlocation.tracker.howtocallforward.R;
import com.privoto.numberlocation.tracker.howtocallforward.ad_urils.MyApp;

/**
 * Entry of the forwarding guide: opens the four forward menus, each through the ad step.
 */
public class Forward_Select_Option extends AppCompatActivity implements View.OnClickListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.forward_select_option);
        // Both ad calls pass the activity that MyApp reports as current, with this layout's
        // nativead and adview containers as the targets.
        MyApp.showNativeAd(((MyApp) getApplicationContext()).getCurrentActivity(), (ViewGroup) findViewById(R.id.nativead));
        MyApp.showBannerAd(((MyApp) getApplicationContext()).getCurrentActivity(), (ViewGroup) findViewById(R.id.adview));
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // One listener serves all four rows and onClick tells them apart by id, so a new row needs
        // both a registration here and a case there.
        findViewById(R.id.always_forward).setOnClickListener(this);
        findViewById(R.id.if_busy).setOnClickListener(this);
        findViewById(R.id.not_answered).setOnClickListener(this);
        findViewById(R.id.when_busy).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Switching on R.id values compiles only while they are constant fields, as they are in an
        // app module's R class.
        switch (v.getId()) {
            case R.id.always_forward:
                MyApp.openAfterAd(this, Forward_Always_Forward_Option.class);
                return;
            case R.id.if_busy:
                MyApp.openAfterAd(this, Forward_If_Busy_Forward_Option.class);
                return;
            case R.id.not_answered:
                MyApp.openAfterAd(this, Forward_Not_Answered_Forward_Option.class);
                return;
            case R.id.when_busy:
                MyApp.openAfterAd(this, Forward_When_Busy_Forward_Option.class);
                return;
            default:
                return;
        }
    }
}
