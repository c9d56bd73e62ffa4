/*
 * Activate screen of if-busy forwarding: it shows the number field and dials **67*, the typed
 * number and #, for example **67*9876543210#.
 */
package com.privoto.numberlocation.tracker.howtocallforward.HowToGet.If_Busy;

import com.privoto.numberlocation.tracker.howtocallforward.HowToGet.Forward_Service_Activity;
import com.privoto.numberlocation.tracker.howtocallforward.R;

public class Forward_If_Busy_Active_Service extends Forward_Service_Activity {
    public Forward_If_Busy_Active_Service() {
        super(R.string.forward_if_busy, ACTIVE, "**67*%s#");
    }
}
