/*
 * Looks up an incoming number in the locator database and shows the result. onCreate opens the
 * database and reads the number from the intent. findSeries then turns the number's leading digits
 * into one row of the number-finder table. A hit fills the operator, state and coordinates, and a
 * miss shows a message instead.
 */
package com.privoto.numberlocation.tracker.howtocallforward.MobileNumber.SearchNumber;

import android.annotation.SuppressLint;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.privoto.numberlocation.tracker.howtocallforward.MobileNumber.SearchNumber.model.MM_Number_Column_Name;
import com.privoto.numberlocation.tracker.howtocallforward.MobileNumber.SearchNumber.model.MM_Number_Finder_Model;
import com.privoto.numberlocation.tracker.howtocallforward.R;
import com.privoto.numberlocation.tracker.howtocallforward.ad_urils.MyApp;

import database.LocatorDatabase;

/**
 * Shows the number passed as "items" with the operator, state and place that mobileNumberfinder
 * holds for its series (its first four digits).
 */
public class MM_PhoneNumberLocatorActivity extends AppCompatActivity implements MM_Number_Column_Name {

    /**
     * getColumnIndex returns -1 for an absent column, which lint flags; the table must hold every
     * named column, or the getters throw.
     */
    @SuppressLint("Range")
    private MM_Number_Finder_Model findSeries(String number) {
        // For example, "9876543210" gives "9876", while a number of four or fewer characters, such
        // as "98", is looked up whole.
        String series = number.length() > 4 ? number.substring(0, 4) : number;
        // The series is bound to the ? placeholder rather than pasted into the SQL text.
        Cursor cursor = LocatorDatabase.query("SELECT * FROM " + TABLE_Number_Finder + " WHERE " + COL_Number + " = ?", series);
        MM_Number_Finder_Model model = null;
        if (cursor.moveToFirst()) {
            model = new MM_Number_Finder_Model(cursor.getInt(cursor.getColumnIndex(COL_Number)),
                    cursor.getString(cursor.getColumnIndex(COL_Operator_Name)), cursor.getString(cursor.getColumnIndex(COL_State_Name)),
                    cursor.getInt(cursor.getColumnIndex(COL_Icon_Val)), cursor.getString(cursor.getColumnIndex(COL_Lat)),
                    cursor.getString(cursor.getColumnIndex(COL_Lang)));
        }
        // The cursor is closed whether or not a row matched, and only the first matching row is
        // used.
        cursor.close();
        return model;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mm_activity_phone_number_locator);
        MyApp.showNativeAd(((MyApp) getApplicationContext()).getCurrentActivity(), (ViewGroup) findViewById(R.id.nativead));
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Must run before findSeries below, which queries this database.
        LocatorDatabase.openDatabase(this, "locatordatabase");

        // Callers must pass the "items" extra; a null number would throw inside findSeries.
        String number = getIntent().getStringExtra("items");
        ((TextView) findViewById(R.id.txt_number)).setText(number);
        MM_Number_Finder_Model model = findSeries(number);
        TextView operatorView = (TextView) findViewById(R.id.txt_operator);
        // On a miss, the state and location views keep their layout text.
        if (model == null) {
            operatorView.setText("This number's series is not in the database");
            return;
        }
        operatorView.setText("Operator: " + model.getOpertor_name());
        ((TextView) findViewById(R.id.txt_state)).setText("State: " + model.getState_name());
        ((TextView) findViewById(R.id.txt_location)).setText("Lat/Long: " + model.getLat() + ", " + model.getLongs());
    }
}
