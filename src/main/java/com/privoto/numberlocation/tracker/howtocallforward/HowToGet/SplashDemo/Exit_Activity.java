/*
 * Shows an exit prompt with a native ad and yes and no image buttons. Yes closes the whole task
 * stack with finishAffinity; no goes back to a new get-started screen. Back is blocked, so one of
 * the two buttons must be chosen.
 */
package com.privoto.numberlocation.tracker.howtocallforward.HowToGet.SplashDemo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.privoto.numberlocation.tracker.howtocallforward.R;
import com.privoto.numberlocation.tracker.howtocallforward.ad_urils.MyApp;

public class Exit_Activity extends AppCompatActivity {
    /**
     * Both views are filled in by setupButtons and stay null until it runs.
     */
    private ImageView noView;
    private ImageView yesView;

    /**
     * Must run after setContentView, since it looks up the yes and no views in the layout.
     */
    private void setupButtons() {
        this.yesView = (ImageView) findViewById(R.id.yes);
        this.noView = (ImageView) findViewById(R.id.no);
        this.yesView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // finishAffinity finishes this activity and the ones below it in the same task
                // that share its affinity.
                Exit_Activity.this.finishAffinity();
            }
        });
        this.noView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts a new ActivityGetStart and finishes this prompt, so prompts don't pile up
                // in the back stack.
                Exit_Activity.this.startActivity(new Intent(Exit_Activity.this, ActivityGetStart.class));
                Exit_Activity.this.finish();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_act_exit);
        // Buttons are wired before the ad call, so they respond even while the ad is still being
        // set up.
        setupButtons();
        // Only a native ad is shown here; this screen has no banner container.
        MyApp.showNativeAd(((MyApp) getApplicationContext()).getCurrentActivity(), (ViewGroup) findViewById(R.id.nativead));
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    // Back is ignored here; the user must choose yes or no.
    @Override
    public void onBackPressed() {

    }
}
