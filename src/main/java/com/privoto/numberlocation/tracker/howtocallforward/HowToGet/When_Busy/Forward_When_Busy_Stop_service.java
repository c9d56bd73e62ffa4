/*
 * Stop screen of when-busy forwarding: it has no number field, and the button dials ##67#
 * unchanged through the shared forward screen.
 */
package com.privoto.numberlocation.tracker.howtocallforward.HowToGet.When_Busy;

import com.privoto.numberlocation.tracker.howtocallforward.HowToGet.Forward_Service_Activity;
import com.privoto.numberlocation.tracker.howtocallforward.R;

public class Forward_When_Busy_Stop_service extends Forward_Service_Activity {
    public Forward_When_Busy_Stop_service() {
        super(R.string.forward_when_busy, STOP, "##67#");
    }
}
