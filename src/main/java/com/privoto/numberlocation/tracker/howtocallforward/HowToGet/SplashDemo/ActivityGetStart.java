/*
 * Shows the get-started screen with native and banner ads and a start button that leads to
 * StartActivity, either through an AdWebDialog when the ad mode is "4" or after an interstitial
 * request. Back finishes this screen and opens Exit_Activity as a confirmation prompt.
 */
package com.privoto.numberlocation.tracker.howtocallforward.HowToGet.SplashDemo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.privoto.numberlocation.tracker.howtocallforward.R;
import com.privoto.numberlocation.tracker.howtocallforward.ad_urils.AdWebDialog;
import com.privoto.numberlocation.tracker.howtocallforward.ad_urils.MyApp;

public class ActivityGetStart extends AppCompatActivity {

    /**
     * Assigned in onCreate after the layout is set; it is null before that.
     */
    Button startButton;

    /**
     * The default back runs first and ends this screen, then Exit_Activity opens. That prompt's no
     * button starts a fresh ActivityGetStart instead of returning to this one.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        startActivity(new Intent(this, Exit_Activity.class));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_activity_getstart);
        startButton = findViewById(R.id.getstart);
        // Ad containers are looked up after setContentView so the lookups find them.
        MyApp.showNativeAd(((MyApp) getApplicationContext()).getCurrentActivity(), (ViewGroup) findViewById(R.id.nativead));
        MyApp.showBannerAd(((MyApp) getApplicationContext()).getCurrentActivity(), (ViewGroup) findViewById(R.id.adview));
        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The mode is read when the button is tapped, so the latest app-wide value decides
                // the path.
                if (MyApp.getAdMode().equalsIgnoreCase("4")) {
                    // This branch calls no startActivity, so moving to StartActivity is left to
                    // the dialog.
                    AdWebDialog dialog = new AdWebDialog(((MyApp) getApplicationContext()).getCurrentActivity(), false, StartActivity.class);
                    dialog.showDialog();
                } else {
                    MyApp.showInterstitialAd(((MyApp) getApplicationContext()).getCurrentActivity());
                    startActivity(new Intent(getApplicationContext(), StartActivity.class));
                }
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
    }
}
