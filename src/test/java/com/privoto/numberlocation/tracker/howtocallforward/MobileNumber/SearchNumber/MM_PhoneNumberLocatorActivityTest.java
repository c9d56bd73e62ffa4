/*
 * Checks the locator screen that looks up a number's series. locate builds the activity with the
 * number in the "items" extra, and text reads a TextView back as a string. A known series must
 * show the number, its operator and its state. An unknown series shows a not-found message and
 * leaves the state empty.
 */
package com.privoto.numberlocation.tracker.howtocallforward.MobileNumber.SearchNumber;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.privoto.numberlocation.tracker.howtocallforward.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MM_PhoneNumberLocatorActivityTest {

    private static Activity locate(String number) {
        // The "items" key must match the extra the search screen sets when it opens this screen,
        // which MM_SearchNumberActivityTest checks.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MM_PhoneNumberLocatorActivity.class).putExtra("items", number);
        return Robolectric.buildActivity(MM_PhoneNumberLocatorActivity.class, intent).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheOperatorAndStateOfTheNumbersSeries() {
        Activity locator = locate("9810012345");
        assertEquals("9810012345", text(locator, R.id.txt_number));
        assertEquals("Operator: Airtel", text(locator, R.id.txt_operator));
        assertEquals("State: Delhi", text(locator, R.id.txt_state));
    }

    @Test
    public void aSeriesNotInTheTableSaysSo() {
        // This number's series is expected to be missing from the table, so the not-found branch
        // runs.
        Activity locator = locate("1234567890");
        assertEquals("This number's series is not in the database", text(locator, R.id.txt_operator));
        assertEquals("", text(locator, R.id.txt_state));
    }
}
