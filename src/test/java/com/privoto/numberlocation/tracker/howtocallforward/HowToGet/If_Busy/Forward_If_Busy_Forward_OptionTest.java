/*
 * Checks that the if-busy menu's three buttons open its active, stop and status screens, and that
 * those screens dial with condition 67, for example **67*5551234#.
 */
package com.privoto.numberlocation.tracker.howtocallforward.HowToGet.If_Busy;

import com.privoto.numberlocation.tracker.howtocallforward.HowToGet.ForwardChecks;
import com.privoto.numberlocation.tracker.howtocallforward.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Forward_If_Busy_Forward_OptionTest {

    @Test
    public void buttonsOpenScreensThatDialTheBusyCodes() {
        ForwardChecks.assertOpens(Forward_If_Busy_Forward_Option.class,
                new int[]{R.id.forward_start_service, R.id.forward_stop_service, R.id.status_check},
                Forward_If_Busy_Active_Service.class, Forward_If_Busy_Stop_service.class, Forward_If_Busy_Status_service.class);
        // This menu has no help button, so only three ids and three targets are passed.
        ForwardChecks.assertDials(Forward_If_Busy_Active_Service.class, Forward_If_Busy_Stop_service.class, Forward_If_Busy_Status_service.class, "67");
    }
}
