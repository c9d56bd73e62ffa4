/*
 * Activate screen of always-forward: it shows the number field and dials the code with the typed
 * number, so 9876543210 gives **21*9876543210#.
 */
package com.privoto.numberlocation.tracker.howtocallforward.HowToGet.Always_Forward;

import com.privoto.numberlocation.tracker.howtocallforward.HowToGet.Forward_Service_Activity;
import com.privoto.numberlocation.tracker.howtocallforward.R;

public class Forward_Always_Active_Service extends Forward_Service_Activity {
    public Forward_Always_Active_Service() {
        super(R.string.forward_always, ACTIVE, "**21*%s#");
    }
}
