/*
 * Shows the always-forward menu screen with native and banner ads and sends each of its four image
 * buttons to its own screen. onCreate points the back arrow at onBackPressed and registers the
 * activity itself as the click listener for the other four buttons, so every navigation choice
 * happens in onClick, which switches on the tapped view's id. Each case reads MyApp.getAdMode() at
 * tap time. If the mode matches "4" (ignoring case), the target class goes to an AdWebDialog.
 * Otherwise an interstitial is requested and the target is started directly.
 */
package com.privoto.numberlocation.tracker.howtocallforward.HowToGet.Always_Forward;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.privoto.numberlocation.tracker.howtocallforward.R;
import com.privoto.numberlocation.tracker.howtocallforward.ad_urils.MyApp;
import com.privoto.numberlocation.tracker.howtocallforward.ad_urils.AdWebDialog;

public class Forward_Always_Forward_Option extends AppCompatActivity implements View.OnClickListener {

    /**
     * Adds nothing to the default behaviour; it is kept as the single entry point that the back
     * arrow listener calls.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    @Override
    public void onClick(View v) {

        // Ids come from the layout; a view with any other id falls to default and nothing happens.
        // The four cases share one pattern, so a change to the ad-mode rule has to be repeated in
        // each of them.
        switch (v.getId()) {
            case R.id.forward_help:
                // The mode is read on every tap, not cached in onCreate, so a change to the
                // app-wide value takes effect on the next tap. The method is called on the
                // returned string, so a null mode would throw here.
                if (MyApp.getAdMode().equalsIgnoreCase("4")) {
                    // The dialog gets the activity that the application object reports as current,
                    // not this, plus the false flag. In this branch no startActivity is called, so
                    // opening Forward_Always_help is left to the dialog.
                    AdWebDialog dialog = new AdWebDialog(((MyApp) getApplicationContext()).getCurrentActivity(), false, Forward_Always_help.class);
                    dialog.showDialog();
                } else {
                    // The interstitial call comes first and startActivity follows in the same
                    // handler, so one tap triggers both.
                    MyApp.showInterstitialAd(((MyApp) getApplicationContext()).getCurrentActivity());
                    // This screen is not finished, so back from the target returns here.
                    startActivity(new Intent(getApplicationContext(), Forward_Always_help.class));
                }
                // Returning ends the handler; nothing follows the switch, so this acts as a break.
                return;
            case R.id.status_check:
                if (MyApp.getAdMode().equalsIgnoreCase("4")) {
                    AdWebDialog dialog = new AdWebDialog(((MyApp) getApplicationContext()).getCurrentActivity(), false, Forward_Always_Status_service.class);
                    dialog.showDialog();
                } else {
                    MyApp.showInterstitialAd(((MyApp) getApplicationContext()).getCurrentActivity());
                    startActivity(new Intent(getApplicationContext(), Forward_Always_Status_service.class));
                }
                return;
            case R.id.forward_start_service:
                if (MyApp.getAdMode().equalsIgnoreCase("4")) {
                    AdWebDialog dialog = new AdWebDialog(((MyApp) getApplicationContext()).getCurrentActivity(), false, Forward_Always_Active_Service.class);
                    dialog.showDialog();
                } else {
                    MyApp.showInterstitialAd(((MyApp) getApplicationContext()).getCurrentActivity());
                    startActivity(new Intent(getApplicationContext(), Forward_Always_Active_Service.class));
                }
                return;
            case R.id.forward_stop_service:
                if (MyApp.getAdMode().equalsIgnoreCase("4")) {
                    AdWebDialog dialog = new AdWebDialog(((MyApp) getApplicationContext()).getCurrentActivity(), false, Forward_Always_Stop_service.class);
                    dialog.showDialog();
                } else {
                    MyApp.showInterstitialAd(((MyApp) getApplicationContext()).getCurrentActivity());
                    startActivity(new Intent(getApplicationContext(), Forward_Always_Stop_service.class));

                }
                return;
            default:
                return;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.forward_always_forward_option);
        // setContentView must run first, or the nativead and adview lookups return null. Both ad
        // calls take MyApp's current activity rather than this.
        MyApp.showNativeAd(((MyApp) getApplicationContext()).getCurrentActivity(), (ViewGroup) findViewById(R.id.nativead));
        MyApp.showBannerAd(((MyApp) getApplicationContext()).getCurrentActivity(), (ViewGroup) findViewById(R.id.adview));
        ImageView back = findViewById(R.id.back);

        // Routing through onBackPressed makes the arrow behave like the system back key.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Each of these ids must exist in the layout; a missing one yields null and its
        // setOnClickListener call below throws.
        ImageView start_service = findViewById(R.id.forward_start_service);
        ImageView stop_service = findViewById(R.id.forward_stop_service);
        ImageView status_check = findViewById(R.id.status_check);
        ImageView help = findViewById(R.id.forward_help);
        // Registering this activity sends every tap on the four buttons to the shared onClick
        // switch.
        start_service.setOnClickListener(this);
        stop_service.setOnClickListener(this);
        status_check.setOnClickListener(this);
        help.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

}
