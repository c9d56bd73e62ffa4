/*
 * Checks the STD code list opened from the menu's third button, and holds two helpers the ISD test
 * also uses. openAndSearch goes through the menu with interstitial type "1", builds the list
 * screen from the menu's intent, types the query and returns the ListView. row builds one row from
 * the adapter and reads one of its text views. The test filters by city and by code, then checks
 * the full count of 58 and an empty result with the no-data view shown.
 */
package com.privoto.numberlocation.tracker.howtocallforward.MobileNumber.Trueidcaller;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.privoto.numberlocation.tracker.howtocallforward.R;
import com.privoto.numberlocation.tracker.howtocallforward.ad_urils.MyApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MM_STD_Codes_ListTest {

    /** Opens the list from the menu button, types the query and returns the list's rows. */
    static ListView openAndSearch(int button, Class<? extends Activity> screen, String query) {
        // Set here so both callers get the direct-start path without setting it themselves.
        MyApp.setInterstitialType("1");
        MM_truecaller_Menu_Activity menu = Robolectric.buildActivity(MM_truecaller_Menu_Activity.class).setup().get();
        menu.findViewById(button).performClick();
        Intent intent = shadowOf(menu).getNextStartedActivity();
        Activity list = Robolectric.buildActivity(screen, intent).setup().get();
        ((EditText) list.findViewById(R.id.area_search)).setText(query);
        return list.findViewById(R.id.area_list);
    }

    static String row(ListView list, int position, int id) {
        // getView with a null convertView inflates a fresh row, so the ListView needs no measure
        // or layout pass first.
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(id)).getText().toString();
    }

    @Test
    public void listsTheCodesAndFiltersByCodeOrCity() {
        ListView list = openAndSearch(R.id.bt_3, MM_STD_Codes_List.class, "lucknow");
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("0522", row(list, 0, R.id.number_code));
        assertEquals(View.GONE, MM_STD_Codes_List.noDataView.getVisibility());

        EditText search = ((View) list.getParent()).findViewById(R.id.area_search);
        // A code query also matches; the city name is read from the country_code view of row 0.
        search.setText("011");
        assertEquals("Delhi", row(list, 0, R.id.country_code));
        search.setText("");
        assertEquals(58, list.getAdapter().getCount());
        search.setText("nowhere");
        assertEquals(0, list.getAdapter().getCount());
        assertEquals(View.VISIBLE, MM_STD_Codes_List.noDataView.getVisibility());
    }
}
