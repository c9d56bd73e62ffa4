/*
 * Checks that the home screen's howto button opens the option menu, and that the menu's four
 * buttons open the always, if-busy, not-answered and when-busy menus in that order.
 */
package com.privoto.numberlocation.tracker.howtocallforward.HowToGet;

import com.privoto.numberlocation.tracker.howtocallforward.HowToGet.Always_Forward.Forward_Always_Forward_Option;
import com.privoto.numberlocation.tracker.howtocallforward.HowToGet.If_Busy.Forward_If_Busy_Forward_Option;
import com.privoto.numberlocation.tracker.howtocallforward.HowToGet.Not_Answered.Forward_Not_Answered_Forward_Option;
import com.privoto.numberlocation.tracker.howtocallforward.HowToGet.SplashDemo.ActivityHome;
import com.privoto.numberlocation.tracker.howtocallforward.HowToGet.When_Busy.Forward_When_Busy_Forward_Option;
import com.privoto.numberlocation.tracker.howtocallforward.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Forward_Select_OptionTest {

    @Test
    public void homeOpensItAndItOpensTheFourMenus() {
        // One id and one target, so only the single howto click is checked.
        ForwardChecks.assertOpens(ActivityHome.class, new int[]{R.id.howto}, Forward_Select_Option.class);
        ForwardChecks.assertOpens(Forward_Select_Option.class,
                new int[]{R.id.always_forward, R.id.if_busy, R.id.not_answered, R.id.when_busy},
                Forward_Always_Forward_Option.class, Forward_If_Busy_Forward_Option.class,
                Forward_Not_Answered_Forward_Option.class, Forward_When_Busy_Forward_Option.class);
    }
}
