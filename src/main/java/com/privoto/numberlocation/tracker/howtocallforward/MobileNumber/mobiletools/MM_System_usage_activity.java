/*
 * Hosts the system usage screen: it sets the layout, makes the back image finish the activity, and
 * places a new SystemUsageFragment in fragment_container. Of the two fragment listener interfaces
 * it implements, only the system usage fragment is placed here.
 */
package com.privoto.numberlocation.tracker.howtocallforward.MobileNumber.mobiletools;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import com.privoto.numberlocation.tracker.howtocallforward.R;

public class MM_System_usage_activity extends AppCompatActivity implements SystemUsageFragment.SystemUsageListener, MemoryInfoFragment.MemoryInfoListener {
    ImageView backButton;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.mm_activity_system_usage_activity);

        backButton = findViewById(R.id.Iv_back3);

        backButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Ends the activity directly, without going through onBackPressed.
                finish();
            }
        });


        // Runs on every onCreate, including a recreation from saved state, so a fragment restored
        // into the container is swapped for a fresh instance.
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.fragment_container, SystemUsageFragment.newInstance());
        fragmentTransaction.commit();
    }
}
