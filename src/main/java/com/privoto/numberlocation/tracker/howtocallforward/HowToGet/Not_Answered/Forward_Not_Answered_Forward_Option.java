/*
 * Shows the not-answered menu screen with native and banner ads and sends three image buttons
 * (status, start, stop) to their screens. onCreate attaches the back arrow to onBackPressed and
 * makes this activity the listener for the three buttons, so onClick chooses the target from the
 * tapped view's id. The ad mode is read at tap time. If it matches "4" (ignoring case), the target
 * class goes to an AdWebDialog; otherwise an interstitial is requested and the target is started
 * here.
 */
package com.privoto.numberlocation.tracker.howtocallforward.HowToGet.Not_Answered;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.privoto.numberlocation.tracker.howtocallforward.R;
import com.privoto.numberlocation.tracker.howtocallforward.ad_urils.MyApp;
import com.privoto.numberlocation.tracker.howtocallforward.ad_urils.AdWebDialog;

public class Forward_Not_Answered_Forward_Option extends AppCompatActivity implements View.OnClickListener {


    /**
     * Leaves back handling at its default; the arrow listener funnels into it.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the findViewById calls below, or they return null.
        setContentView(R.layout.forward_not_answered_forward_option);
        // Both ad calls use MyApp's current activity, not this, so they act on whatever activity
        // the application object tracks at this moment.
        MyApp.showNativeAd(((MyApp) getApplicationContext()).getCurrentActivity(), (ViewGroup) findViewById(R.id.nativead));
        MyApp.showBannerAd(((MyApp) getApplicationContext()).getCurrentActivity(), (ViewGroup) findViewById(R.id.adview));
        ImageView back = findViewById(R.id.back);
        // The arrow reuses onBackPressed, so both ways back stay the same.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // There is no help button on this screen; these three ids must all be in the layout or the
        // listener calls throw.
        ImageView start_service = findViewById(R.id.forward_start_service);
        ImageView stop_service = findViewById(R.id.forward_stop_service);
        ImageView status_check = findViewById(R.id.status_check);

        start_service.setOnClickListener(this);
        stop_service.setOnClickListener(this);
        status_check.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View v) {

        // Taps on views with other ids reach default and do nothing.
        switch (v.getId()) {
            case R.id.status_check:
                // The mode is compared on every tap and ignoring case; a null value would throw
                // here.
                if (MyApp.getAdMode().equalsIgnoreCase("4")) {
                    // No startActivity follows in this branch, so opening
                    // Forward_Not_Answered_Status_service is up to the dialog.
                    AdWebDialog dialog = new AdWebDialog(((MyApp) getApplicationContext()).getCurrentActivity(), false, Forward_Not_Answered_Status_service.class);
                    dialog.showDialog();
                } else {
                    // The interstitial is requested before the launch; this screen is not finished
                    // and remains beneath the target.
                    MyApp.showInterstitialAd(((MyApp) getApplicationContext()).getCurrentActivity());
                    startActivity(new Intent(getApplicationContext(), Forward_Not_Answered_Status_service.class));
                }
                return;
            case R.id.forward_start_service:
                if (MyApp.getAdMode().equalsIgnoreCase("4")) {
                    AdWebDialog dialog = new AdWebDialog(((MyApp) getApplicationContext()).getCurrentActivity(), false, Forward_Not_Answered_Active_Service.class);
                    dialog.showDialog();
                } else {
                    MyApp.showInterstitialAd(((MyApp) getApplicationContext()).getCurrentActivity());
                    startActivity(new Intent(getApplicationContext(), Forward_Not_Answered_Active_Service.class));
                }
                return;
            case R.id.forward_stop_service:
                if (MyApp.getAdMode().equalsIgnoreCase("4")) {
                    AdWebDialog dialog = new AdWebDialog(((MyApp) getApplicationContext()).getCurrentActivity(), false, Forward_Not_Answered_Stop_service.class);
                    dialog.showDialog();
                } else {
                    MyApp.showInterstitialAd(((MyApp) getApplicationContext()).getCurrentActivity());
                    startActivity(new Intent(getApplicationContext(), Forward_Not_Answered_Stop_service.class));
                }
                return;
            default:
                // Nothing follows the switch, so the returns only end the handler.
                return;

        }
    }
}
