/*
 * Seeds each telephony value the caller info screen shows through the shadow TelephonyManager,
 * builds the activity, and compares every text view with a fixed expectation, then checks that the
 * back button finishes the activity.
 */
package com.privoto.numberlocation.tracker.howtocallforward.MobileNumber.mobiletools;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.widget.TextView;

import com.privoto.numberlocation.tracker.howtocallforward.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTelephonyManager;

@RunWith(RobolectricTestRunner.class)
public class MM_Caller_info_activityTest {

    @Test
    public void showsTelephonyFacts() {
        // All values are set before the activity is built, because setup runs its lifecycle and
        // the texts are only read afterwards.
        ShadowTelephonyManager telephony = shadowOf((TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE));
        telephony.setNetworkOperatorName("Airtel");
        telephony.setSimCountryIso("in");
        telephony.setSimState(TelephonyManager.SIM_STATE_READY);
        telephony.setPhoneType(TelephonyManager.PHONE_TYPE_GSM);
        telephony.setNetworkType(TelephonyManager.NETWORK_TYPE_LTE);
        telephony.setLine1Number("+919812345678");

        MM_Caller_info_activity activity = Robolectric.buildActivity(MM_Caller_info_activity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        int[] ids = {R.id.caller_operator, R.id.caller_country, R.id.caller_sim_state, R.id.caller_phone_type, R.id.caller_network_type, R.id.caller_number};
        // Paired with ids by index, so both arrays must keep the same length and order; the
        // expectations require the screen to upper-case the country code and turn the SIM state,
        // phone type and network type constants into words.
        String[] expected = {"Airtel", "IN", "Ready", "GSM", "LTE", "+919812345678"};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(expected[i], ((TextView) activity.findViewById(ids[i])).getText().toString());
        }
        activity.findViewById(R.id.Iv_back).performClick();
        assertEquals(true, activity.isFinishing());
    }
}
