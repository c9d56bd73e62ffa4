/*
 * Status screen of always-forward: it has no number field, and the button dials *#21# unchanged
 * through the shared forward screen.
 */
package com.privoto.numberlocation.tracker.howtocallforward.HowToGet.Always_Forward;

import com.privoto.numberlocation.tracker.howtocallforward.HowToGet.Forward_Service_Activity;
import com.privoto.numberlocation.tracker.howtocallforward.R;

public class Forward_Always_Status_service extends Forward_Service_Activity {
    public Forward_Always_Status_service() {
        super(R.string.forward_always, STATUS, "*#21#");
    }
}
