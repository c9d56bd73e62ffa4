/*
 * Checks the busy-forwarding option screen through the shared ForwardChecks helpers. The screen's
 * three buttons must open the activate, stop and status screens, in that order. Each of those
 * three screens is then checked by assertDials against the code string "67".
 */
package com.privoto.numberlocation.tracker.howtocallforward.HowToGet.When_Busy;

import com.privoto.numberlocation.tracker.howtocallforward.HowToGet.ForwardChecks;
import com.privoto.numberlocation.tracker.howtocallforward.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Forward_When_Busy_Forward_OptionTest {

    @Test
    public void buttonsOpenScreensThatDialTheBusyCodes() {
        // Button ids and target classes pair up by position, so both lists must be kept in the
        // same order.
        ForwardChecks.assertOpens(Forward_When_Busy_Forward_Option.class,
                new int[]{R.id.forward_start_service, R.id.forward_stop_service, R.id.status_check},
                Forward_When_Busy_Active_Service.class, Forward_When_Busy_Stop_service.class, Forward_When_Busy_Status_service.class);
        ForwardChecks.assertDials(Forward_When_Busy_Active_Service.class, Forward_When_Busy_Stop_service.class, Forward_When_Busy_Status_service.class, "67");
    }
}
