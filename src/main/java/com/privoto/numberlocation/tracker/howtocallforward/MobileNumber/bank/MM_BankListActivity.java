/*
 * Bank list screen. onCreate wires the back button, turns each name in R.array.bank_names into an
 * MM_BankModel in array order, hands the list to BankListAdapter, and then fills both ad slots.
 */
package com.privoto.numberlocation.tracker.howtocallforward.MobileNumber.bank;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.privoto.numberlocation.tracker.howtocallforward.MobileNumber.Modal.MM_BankModel;
import com.privoto.numberlocation.tracker.howtocallforward.R;
import com.privoto.numberlocation.tracker.howtocallforward.ad_urils.MyApp;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the banks of R.array.bank_names, whose order matches BankListAdapter's logos.
 */
public class MM_BankListActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mm_activity_bank_list);

        findViewById(R.id.id_back).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });

        List<MM_BankModel> banks = new ArrayList<>();
        // Array order is kept, so each row's logo stays right only while the array and the
        // adapter's logos stay aligned.
        for (String name : getResources().getStringArray(R.array.bank_names)) {
            banks.add(new MM_BankModel(name));
        }
        ((ListView) findViewById(R.id.bank_list)).setAdapter(new BankListAdapter(this, banks));

        // Ads are placed after the list is bound, passing the activity that MyApp reports as
        // current and this layout's ad containers.
        MyApp.showNativeAd(((MyApp) getApplicationContext()).getCurrentActivity(), (ViewGroup) findViewById(R.id.nativead));
        MyApp.showBannerAd(((MyApp) getApplicationContext()).getCurrentActivity(), (ViewGroup) findViewById(R.id.adview));
    }
}
