/*
 * Checks that the not-answered menu's three buttons open its active, stop and status screens, and
 * that those screens dial with condition 61, for example ##61# to stop.
 */
package com.privoto.numberlocation.tracker.howtocallforward.HowToGet.Not_Answered;

import com.privoto.numberlocation.tracker.howtocallforward.HowToGet.ForwardChecks;
import com.privoto.numberlocation.tracker.howtocallforward.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Forward_Not_Answered_Forward_OptionTest {

    @Test
    public void buttonsOpenScreensThatDialTheNotAnsweredCodes() {
        ForwardChecks.assertOpens(Forward_Not_Answered_Forward_Option.class,
                new int[]{R.id.forward_start_service, R.id.forward_stop_service, R.id.status_check},
                Forward_Not_Answered_Active_Service.class, Forward_Not_Answered_Stop_service.class, Forward_Not_Answered_Status_service.class);
        // Condition 61 gives **61*5551234#, ##61# and *#61#.
        ForwardChecks.assertDials(Forward_Not_Answered_Active_Service.class, Forward_Not_Answered_Stop_service.class, Forward_Not_Answered_Status_service.class, "61");
    }
}
