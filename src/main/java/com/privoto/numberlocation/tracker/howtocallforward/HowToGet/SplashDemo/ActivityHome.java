/*
 * Shows the home screen with native and banner ads and two image choices. One leads to
 * Forward_Select_Option and the other to MM_HomeActivity. Each tap checks the ad mode. A mode of
 * "4" (ignoring case) hands the target class to an AdWebDialog. Any other mode requests an
 * interstitial and then starts the target directly. The back arrow calls onBackPressed, which
 * keeps its default behaviour.
 */
package com.privoto.numberlocation.tracker.howtocallforward.HowToGet.SplashDemo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.privoto.numberlocation.tracker.howtocallforward.HowToGet.Forward_Select_Option;
import com.privoto.numberlocation.tracker.howtocallforward.MobileNumber.Activity.MM_HomeActivity;
import com.privoto.numberlocation.tracker.howtocallforward.R;
import com.privoto.numberlocation.tracker.howtocallforward.ad_urils.AdWebDialog;
import com.privoto.numberlocation.tracker.howtocallforward.ad_urils.MyApp;

public class ActivityHome extends AppCompatActivity {

    /**
     * Both views are set in onCreate and are only used to attach the two navigation listeners.
     */
    ImageView howToView;
    ImageView mobileTrackerView;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_activity_home);

        howToView = findViewById(R.id.howto);
        mobileTrackerView = findViewById(R.id.mobiletracker);
        // Ads are placed only after the layout is set; both calls take MyApp's current activity
        // instead of this.
        MyApp.showNativeAd(((MyApp) getApplicationContext()).getCurrentActivity(), (ViewGroup) findViewById(R.id.nativead));
        MyApp.showBannerAd(((MyApp) getApplicationContext()).getCurrentActivity(), (ViewGroup) findViewById(R.id.adview));

        // The back view is not kept in a field, and a missing back id in the layout would make
        // this call throw.
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        howToView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The ad mode is read at tap time; a null value would throw on this comparison.
                if (MyApp.getAdMode().equalsIgnoreCase("4")) {
                    // No startActivity follows here, so reaching Forward_Select_Option depends on
                    // the dialog.
                    AdWebDialog dialog = new AdWebDialog(((MyApp) getApplicationContext()).getCurrentActivity(), false, Forward_Select_Option.class);
                    dialog.showDialog();
                } else {
                    MyApp.showInterstitialAd(((MyApp) getApplicationContext()).getCurrentActivity());
                    startActivity(new Intent(getApplicationContext(), Forward_Select_Option.class));
                }
            }
        });



        mobileTrackerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (MyApp.getAdMode().equalsIgnoreCase("4")) {
                    // As with the how-to button, the dialog alone is responsible for opening
                    // MM_HomeActivity in this branch.
                    AdWebDialog dialog = new AdWebDialog(((MyApp) getApplicationContext()).getCurrentActivity(), false, MM_HomeActivity.class);
                    dialog.showDialog();
                } else {
                    MyApp.showInterstitialAd(((MyApp) getApplicationContext()).getCurrentActivity());
                    startActivity(new Intent(getApplicationContext(), MM_HomeActivity.class));
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
