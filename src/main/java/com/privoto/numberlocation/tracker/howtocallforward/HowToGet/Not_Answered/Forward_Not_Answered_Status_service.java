/*
 * Status screen of not-answered forwarding: it has no number field, and the button dials *#61#
 * unchanged through the shared forward screen.
 */
package com.privoto.numberlocation.tracker.howtocallforward.HowToGet.Not_Answered;

import com.privoto.numberlocation.tracker.howtocallforward.HowToGet.Forward_Service_Activity;
import com.privoto.numberlocation.tracker.howtocallforward.R;

public class Forward_Not_Answered_Status_service extends Forward_Service_Activity {
    public Forward_Not_Answered_Status_service() {
        super(R.string.forward_not_answered, STATUS, "*#61#");
    }
}
