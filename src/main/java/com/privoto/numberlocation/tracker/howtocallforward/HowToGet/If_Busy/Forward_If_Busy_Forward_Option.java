/*
 * Shows the if-busy menu screen with native and banner ads and routes three image buttons (status,
 * start, stop) to their screens. onCreate wires the back arrow to onBackPressed and registers this
 * activity as the listener for the three buttons, so all navigation happens in onClick, keyed on
 * the view id. On every tap, an ad mode of "4" (ignoring case) hands the target class to an
 * AdWebDialog; any other mode requests an interstitial and then starts the target itself.
 */
package com.privoto.numberlocation.tracker.howtocallforward.HowToGet.If_Busy;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.privoto.numberlocation.tracker.howtocallforward.R;
import com.privoto.numberlocation.tracker.howtocallforward.ad_urils.MyApp;
import com.privoto.numberlocation.tracker.howtocallforward.ad_urils.AdWebDialog;

public class Forward_If_Busy_Forward_Option extends AppCompatActivity implements View.OnClickListener {


    /**
     * Keeps the default back behaviour; the arrow's listener calls it.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.forward_if_busy_forward_option);
        // These lookups need the layout set on the line above. The ads are shown through MyApp's
        // current activity, not this.
        MyApp.showNativeAd(((MyApp) getApplicationContext()).getCurrentActivity(), (ViewGroup) findViewById(R.id.nativead));
        MyApp.showBannerAd(((MyApp) getApplicationContext()).getCurrentActivity(), (ViewGroup) findViewById(R.id.adview));
        ImageView back = findViewById(R.id.back);

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Unlike the always-forward menu, there is no help button here; only these three views get
        // listeners.
        ImageView start_service = findViewById(R.id.forward_start_service);
        ImageView stop_service = findViewById(R.id.forward_stop_service);
        ImageView status_check = findViewById(R.id.status_check);

        // Every tap on these buttons reaches the onClick switch below.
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

        // Any id without a case reaches default and is ignored.
        switch (v.getId()) {
            case R.id.status_check:
                // The mode is checked per tap, and a null mode would throw on this call.
                if (MyApp.getAdMode().equalsIgnoreCase("4")) {
                    // In this branch nothing else starts Forward_If_Busy_Status_service; launching
                    // it depends on the dialog, which gets the current activity and the false
                    // flag.
                    AdWebDialog dialog = new AdWebDialog(((MyApp) getApplicationContext()).getCurrentActivity(), false, Forward_If_Busy_Status_service.class);
                    dialog.showDialog();
                } else {
                    // Ad request first, then the launch in the same handler; this screen stays
                    // under the target in the back stack.
                    MyApp.showInterstitialAd(((MyApp) getApplicationContext()).getCurrentActivity());
                    startActivity(new Intent(getApplicationContext(), Forward_If_Busy_Status_service.class));
                }
                // Nothing runs after the switch, so each return behaves like a break.
                return;
            case R.id.forward_start_service:
                if (MyApp.getAdMode().equalsIgnoreCase("4")) {
                    AdWebDialog dialog = new AdWebDialog(((MyApp) getApplicationContext()).getCurrentActivity(), false, Forward_If_Busy_Active_Service.class);
                    dialog.showDialog();
                } else {
                    MyApp.showInterstitialAd(((MyApp) getApplicationContext()).getCurrentActivity());
                    startActivity(new Intent(getApplicationContext(), Forward_If_Busy_Active_Service.class));
                }
                return;
            case R.id.forward_stop_service:
                if (MyApp.getAdMode().equalsIgnoreCase("4")) {
                    AdWebDialog dialog = new AdWebDialog(((MyApp) getApplicationContext()).getCurrentActivity(), false, Forward_If_Busy_Stop_service.class);
                    dialog.showDialog();
                } else {
                    MyApp.showInterstitialAd(((MyApp) getApplicationContext()).getCurrentActivity());
                    startActivity(new Intent(getApplicationContext(), Forward_If_Busy_Stop_service.class));
                }
                return;
            default:
                return;
        }
    }
}
