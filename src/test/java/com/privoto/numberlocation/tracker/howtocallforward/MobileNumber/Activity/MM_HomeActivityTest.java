/*
 * Checks the number home screen: with interstitial type "1" in MyApp, each of its three buttons
 * must start its matching screen at once.
 */
package com.privoto.numberlocation.tracker.howtocallforward.MobileNumber.Activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.privoto.numberlocation.tracker.howtocallforward.MobileNumber.Trueidcaller.MM_truecaller_Menu_Activity;
import com.privoto.numberlocation.tracker.howtocallforward.MobileNumber.bank.MM_BankListActivity;
import com.privoto.numberlocation.tracker.howtocallforward.MobileNumber.mobiletools.MM_SettingActivity;
import com.privoto.numberlocation.tracker.howtocallforward.R;
import com.privoto.numberlocation.tracker.howtocallforward.ad_urils.MyApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MM_HomeActivityTest {

    @Test
    public void opensNumberToolsBanksAndMobileTools() {
        // Set before the activity is built, because MyApp keeps it in static state that other
        // tests change.
        MyApp.setInterstitialType("1");
        MM_HomeActivity home = Robolectric.buildActivity(MM_HomeActivity.class).setup().get();
        int[] ids = {R.id.number_tools, R.id.bank_list, R.id.mobile_tools};
        Class<?>[] targets = {MM_truecaller_Menu_Activity.class, MM_BankListActivity.class, MM_SettingActivity.class};
        // ids[i] pairs with targets[i]. getNextStartedActivity removes each intent as it reads it,
        // so every round sees only the intent its own click started.
        for (int i = 0; i < ids.length; i++) {
            home.findViewById(ids[i]).performClick();
            assertEquals(targets[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
