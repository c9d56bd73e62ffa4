/*
 * Static help screen for always-forward, with no ads or state: it shows forward_always_help, and
 * its back button calls onBackPressed, so leaving by the button or by system back works the same.
 */
package com.privoto.numberlocation.tracker.howtocallforward.HowToGet.Always_Forward;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.privoto.numberlocation.tracker.howtocallforward.R;

/**
 * Help text of the always-forward screens and their codes.
 */
public class Forward_Always_help extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.forward_always_help);
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }
}
