/*
 * Exercises the number search screen reached from the menu's first button. The activity is built
 * from the exact intent the menu started, so whatever the menu adds arrives as it would in the
 * app. searchCountry opens the country dialog, types a filter and waits for the filtered list.
 * start types a number, presses start and returns the "items" extra of any screen that opened. The
 * cases are picking a country, empty input, a number with no country, a cancelled dialog, and the
 * length rule once a country is set.
 */
package com.privoto.numberlocation.tracker.howtocallforward.MobileNumber.SearchNumber;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.privoto.numberlocation.tracker.howtocallforward.MobileNumber.Trueidcaller.MM_truecaller_Menu_Activity;
import com.privoto.numberlocation.tracker.howtocallforward.R;
import com.privoto.numberlocation.tracker.howtocallforward.ad_urils.MyApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MM_SearchNumberActivityTest {
    /**
     * A new activity is built for each test by the method below.
     */
    private MM_SearchNumberActivity search;

    @Before
    public void openFromTheMenu() {
        MyApp.setInterstitialType("1");
        MM_truecaller_Menu_Activity menu = Robolectric.buildActivity(MM_truecaller_Menu_Activity.class).setup().get();
        menu.findViewById(R.id.bt_1).performClick();
        Intent intent = shadowOf(menu).getNextStartedActivity();
        search = Robolectric.buildActivity(MM_SearchNumberActivity.class, intent).setup().get();
    }

    /** Types the query into the country dialog and waits for the filter; returns the dialog's list. */
    private RecyclerView searchCountry(String query) throws InterruptedException {
        search.findViewById(R.id.ll_top).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_Country)).setText(query);
        RecyclerView list = dialog.findViewById(R.id.rv_countryList);
        // The filter is expected to put a new list object in countries, so a change of reference
        // from originalCountries shows it ran. Waits up to 100 rounds of 20 ms, idling the looper
        // so results posted to the main thread arrive.
        for (int i = 0; i < 100 && search.adapter.countries == search.adapter.originalCountries; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return list;
    }

    private String start(String number) {
        ((EditText) search.findViewById(R.id.tv_edPad)).setText(number);
        search.findViewById(R.id.btnstart).performClick();
        Intent next = shadowOf(search).getNextStartedActivity();
        // null means no screen was started, so the input was rejected.
        return next == null ? null : next.getStringExtra("items");
    }

    @Test
    public void pickedCountryFillsTheHeaderAndANumberOpensTheLocator() throws InterruptedException {
        RecyclerView list = searchCountry("in");
        // The query "in" is expected to match exactly two countries.
        assertEquals(2, list.getAdapter().getItemCount());
        // The RecyclerView needs measure and layout before it creates view holders. Without them,
        // findViewHolderForAdapterPosition returns null.
        list.measure(0, 0);
        list.layout(0, 0, 500, 1000);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("+91 india", ((TextView) search.findViewById(R.id.txt_Codes)).getText().toString());
        assertNotNull(((ImageView) search.findViewById(R.id.roundimg_Flag)).getDrawable());
        assertEquals("9810012345", start("9810012345"));
    }

    @Test
    public void numberChecks() throws InterruptedException {
        // Empty input must start nothing. The second press also leaves the toast that the next
        // line reads.
        assertNull(start(""));
        assertNull(start(""));
        assertEquals("Enter Number First", ShadowToast.getTextOfLatestToast());
        // no country picked yet, or the dialog closed without one: no length rule, no crash
        assertEquals("12345", start("12345"));
        searchCountry("ind");
        // Closing the dialog without a pick must leave the header showing its placeholder.
        ShadowDialog.getLatestDialog().cancel();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Select Country", ((TextView) search.findViewById(R.id.txt_Codes)).getText().toString());

        RecyclerView list = searchCountry("india");
        list.measure(0, 0);
        list.layout(0, 0, 500, 1000);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Once a country is picked, nine digits break the 10-digit rule, so nothing starts and a
        // toast explains why.
        assertNull(start("981001234"));
        assertEquals("Enter Valid Phone Number of 10 digit", ShadowToast.getTextOfLatestToast());
    }
}
