/*
 * Status screen of if-busy forwarding: it has no number field, and the button dials *#67#
 * unchanged through the shared forward screen.
 */
package com.privoto.numberlocation.tracker.howtocallforward.HowToGet.If_Busy;

import com.privoto.numberlocation.tracker.howtocallforward.HowToGet.Forward_Service_Activity;
import com.privoto.numberlocation.tracker.howtocallforward.R;

public class Forward_If_Busy_Status_service extends Forward_Service_Activity {
    public Forward_If_Busy_Status_service() {
        super(R.string.forward_if_busy, STATUS, "*#67#");
    }
}
