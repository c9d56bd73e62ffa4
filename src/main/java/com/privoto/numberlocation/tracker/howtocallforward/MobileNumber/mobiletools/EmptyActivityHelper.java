/*
 * Holds only a constructor that accepts an Activity and does nothing with it.
 */
package com.privoto.numberlocation.tracker.howtocallforward.MobileNumber.mobiletools;

import android.app.Activity;

public class EmptyActivityHelper {

    public EmptyActivityHelper(Activity activity) {
    }
}
