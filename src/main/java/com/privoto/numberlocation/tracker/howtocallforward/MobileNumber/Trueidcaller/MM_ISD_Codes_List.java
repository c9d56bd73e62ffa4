/*
 * Screen that lists every ISD code with live search. onCreate reads all rows through
 * DatabaseHelper, turns each into a display item and binds the items to a CountryCodeAdapter.
 * After that, every edit of the search field filters that adapter again.
 */
package com.privoto.numberlocation.tracker.howtocallforward.MobileNumber.Trueidcaller;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.privoto.numberlocation.tracker.howtocallforward.MobileNumber.SearchNumber.model.MM_Number_ISD_Codes_Model;
import com.privoto.numberlocation.tracker.howtocallforward.R;
import com.privoto.numberlocation.tracker.howtocallforward.ad_urils.MyApp;

import java.util.ArrayList;

import database.DatabaseHelper;

/**
 * The ISD codes of the isdcodes table, with a search field that filters them.
 */
public class MM_ISD_Codes_List extends AppCompatActivity {

    /**
     * Public static so code outside this activity can toggle the empty-state view; onCreate
     * assigns it before any search can run.
     */
    public static TextView noDataView;
    ArrayList<IsdCodeItem> codes = new ArrayList<>();
    CountryCodeAdapter isdAdapter;
    EditText searchInput;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mm_activity_isd__codes__list);
        MyApp.showNativeAd(((MyApp) getApplicationContext()).getCurrentActivity(), (ViewGroup) findViewById(R.id.nativead));
        noDataView = (TextView) findViewById(R.id.nodata);
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        DatabaseHelper helper = new DatabaseHelper(this);
        for (MM_Number_ISD_Codes_Model model : helper.getIsdCodes()) {
            // The stored code gains a plus sign for display, so 91 becomes "+91".
            codes.add(new IsdCodeItem(model.getCountry(), "+" + model.getIsdCode()));
        }
        // The helper is closed once every row has been copied into codes.
        helper.close();
        // The adapter receives codes itself rather than a copy, so its in-place filtering leaves
        // codes holding only the matching rows.
        isdAdapter = new CountryCodeAdapter(this, codes);
        ((ListView) findViewById(R.id.area_list)).setAdapter(isdAdapter);

        searchInput = (EditText) findViewById(R.id.area_search);
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Runs on every edit and reads the whole field text, not only the changed part.
                isdAdapter.filter(searchInput.getText().toString());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
    }
}
