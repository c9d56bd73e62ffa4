/*
 * Menu screen for forwarding when busy, with three image buttons that open the start, stop or
 * status screens. On creation it fills the native and banner ad slots and wires the back image to
 * onBackPressed. The activity itself is the listener for the three buttons. Each button uses the
 * same ad-gated move as the other screens: in ad mode "4" an AdWebDialog handles it; otherwise an
 * interstitial is requested and the target activity starts at once.
 */
package com.privoto.numberlocation.tracker.howtocallforward.HowToGet.When_Busy;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.privoto.numberlocation.tracker.howtocallforward.R;
import com.privoto.numberlocation.tracker.howtocallforward.ad_urils.AdWebDialog;
import com.privoto.numberlocation.tracker.howtocallforward.ad_urils.MyApp;

/**
 * Implementing View.OnClickListener lets one onClick serve all three action images, told apart by
 * view id; the back image uses its own anonymous listener.
 */
public class Forward_When_Busy_Forward_Option extends androidx.appcompat.app.AppCompatActivity implements
        View.OnClickListener {

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.forward_when_busy_forward_option);

        // Both ad calls need the application class to be MyApp, and the layout to define nativead
        // and adview.
        MyApp.showNativeAd(((MyApp) getApplicationContext()).getCurrentActivity(), (ViewGroup) findViewById(R.id.nativead));
        MyApp.showBannerAd(((MyApp) getApplicationContext()).getCurrentActivity(), (ViewGroup) findViewById(R.id.adview));

        ImageView imgBack = (ImageView) findViewById(R.id.back);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        ((ImageView) findViewById(R.id.forward_start_service)).setOnClickListener(this);
        ((ImageView) findViewById(R.id.forward_stop_service)).setOnClickListener(this);
        ((ImageView) findViewById(R.id.status_check)).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Case labels need R.id values to be compile-time constants, which holds in an application
        // module; in an Android library module they are not final, and this switch would not
        // compile.
        switch (v.getId()) {
            case R.id.forward_start_service: {
                // Mode "4" hands the move to AdWebDialog with Forward_When_Busy_Active_Service as
                // its target. Any other mode requests an interstitial and starts that screen
                // without waiting for the ad.
                if (MyApp.getAdMode().equalsIgnoreCase("4")) {
                    AdWebDialog adWebDialog = new AdWebDialog(((MyApp) getApplicationContext()).getCurrentActivity(), false, Forward_When_Busy_Active_Service.class);
                    adWebDialog.showDialog();
                } else {
                    MyApp.showInterstitialAd(((MyApp) getApplicationContext()).getCurrentActivity());
                    Intent mainIntent = new Intent(getApplicationContext(), Forward_When_Busy_Active_Service.class);
                    startActivity(mainIntent);
                }
                break;
            }
            case R.id.forward_stop_service: {
                // Same mode check as the start button, but the target is
                // Forward_When_Busy_Stop_service.
                if (MyApp.getAdMode().equalsIgnoreCase("4")) {
                    AdWebDialog adWebDialog = new AdWebDialog(((MyApp) getApplicationContext()).getCurrentActivity(), false, Forward_When_Busy_Stop_service.class);
                    adWebDialog.showDialog();
                } else {
                    MyApp.showInterstitialAd(((MyApp) getApplicationContext()).getCurrentActivity());
                    Intent mainIntent = new Intent(getApplicationContext(), Forward_When_Busy_Stop_service.class);
                    startActivity(mainIntent);
                }
                break;
            }
            case R.id.status_check: {
                // Same mode check again; the target here is Forward_When_Busy_Status_service.
                if (MyApp.getAdMode().equalsIgnoreCase("4")) {
                    AdWebDialog adWebDialog = new AdWebDialog(((MyApp) getApplicationContext()).getCurrentActivity(), false, Forward_When_Busy_Status_service.class);
                    adWebDialog.showDialog();
                } else {
                    MyApp.showInterstitialAd(((MyApp) getApplicationContext()).getCurrentActivity());
                    Intent mainIntent = new Intent(getApplicationContext(), Forward_When_Busy_Status_service.class);
                    startActivity(mainIntent);
                }
                break;
            }
        }
    }

    /**
     * Only calls the superclass; nothing on this screen is refreshed when it resumes.
     */
    @Override
    protected void onResume() {
        super.onResume();
    }
}
