/*
 * Checks the ISD code list opened from the menu's fourth button, reusing MM_STD_Codes_ListTest's
 * helpers. A country name narrows the list to one row with its code. An empty query restores all
 * 232 entries. A query with no match empties the list and shows the screen's static noDataView.
 */
package com.privoto.numberlocation.tracker.howtocallforward.MobileNumber.Trueidcaller;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.privoto.numberlocation.tracker.howtocallforward.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MM_ISD_Codes_ListTest {

    @Test
    public void listsTheCountriesAndFiltersByName() {
        ListView list = MM_STD_Codes_ListTest.openAndSearch(R.id.bt_4, MM_ISD_Codes_List.class, "india");
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("+91", MM_STD_Codes_ListTest.row(list, 0, R.id.number_code));
        assertEquals(View.GONE, MM_ISD_Codes_List.noDataView.getVisibility());

        // The box is found through the list's parent because openAndSearch returns only the
        // ListView.
        EditText search = ((View) list.getParent()).findViewById(R.id.area_search);
        // Counts are read right after setText with no looper idle, so the filter must apply as the
        // text changes.
        search.setText("");
        assertEquals(232, list.getAdapter().getCount());
        search.setText("nowhere");
        assertEquals(0, list.getAdapter().getCount());
        assertEquals(View.VISIBLE, MM_ISD_Codes_List.noDataView.getVisibility());
    }
}
