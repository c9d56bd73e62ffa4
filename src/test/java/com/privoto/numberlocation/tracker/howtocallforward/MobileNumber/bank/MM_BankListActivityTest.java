/*
 * Checks the bank list screen's adapter. It must hold 44 rows, with the expected name and logo
 * resource in the first and last rows. Every row must also have non-empty text and a drawable.
 */
package com.privoto.numberlocation.tracker.howtocallforward.MobileNumber.bank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.privoto.numberlocation.tracker.howtocallforward.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MM_BankListActivityTest {

    @Test
    public void lists44BanksWithNamesAndLogos() {
        MM_BankListActivity activity = Robolectric.buildActivity(MM_BankListActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.bank_list);
        ListAdapter adapter = list.getAdapter();
        assertEquals(44, adapter.getCount());

        String[] names = {"State Bank of India", "Karnataka Bank"};
        int[] logos = {R.drawable.state_bank_of_india, R.drawable.karnataka_bank};
        // Rows 0 and 43 are the first and last of the 44, so the expected order is pinned at both
        // ends.
        int[] positions = {0, 43};
        for (int i = 0; i < positions.length; i++) {
            View row = adapter.getView(positions[i], null, list);
            assertEquals(names[i], ((TextView) row.findViewById(R.id.textView1)).getText().toString());
            // getCreatedFromResId gives the resource the drawable came from, so the logo is
            // matched by resource id, not by its pixels.
            assertEquals(logos[i], shadowOf(((ImageView) row.findViewById(R.id.imageView1)).getDrawable()).getCreatedFromResId());
        }
        // Each row is inflated fresh with a null convertView, so a blank name or missing logo
        // anywhere in the list fails.
        for (int i = 0; i < 44; i++) {
            View row = adapter.getView(i, null, list);
            assertNotEquals("", ((TextView) row.findViewById(R.id.textView1)).getText().toString());
            // assertNotEquals against null fails only when the ImageView has no drawable at all.
            assertNotEquals(null, ((ImageView) row.findViewById(R.id.imageView1)).getDrawable());
        }
    }
}
