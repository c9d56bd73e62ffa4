package com.privoto.numberlocation.tracker.howtocallforward.MobileNumber.Trueidcaller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.privoto.numberlocation.tracker.howtocallforward.R;
import com.privoto.numberlocation.tracker.howtocallforward.ad_urils.MyApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Play services is missing under Robolectric, so the fused client never connects: the tests hand
 * fixes to the screen's listener as the fused provider would.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = MM_Live_LocationTest.AnsweringGeocoder.class)
public class MM_Live_LocationTest {

    /** Robolectric's geocoder answers per instance; the screen makes a new one for every fix. */
    @Implements(Geocoder.class)
    public static class AnsweringGeocoder {
        /**
         * Static so one value reaches every Geocoder instance. setUp sets it before each test, and
         * a test may replace it partway through.
         */
        static List<Address> answer;

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            // Ignores the coordinates and maxResults and returns whatever list the test set last.
            return answer;
        }
    }

    /**
     * The provider name only labels the fix. setUp sets its coordinates before each test.
     */
    private final Location fix = new Location("fused");

    @Before
    public void setUp() {
        MyApp.setInterstitialType("1");
        // Four address lines plus locality, admin area and country give every field the screen
        // shows a distinct value, so mixed-up fields are caught.
        Address address = new Address(Locale.ENGLISH);
        address.setAddressLine(0, "1 Main Street, Springfield");
        address.setAddressLine(1, "1 Main Street");
        address.setAddressLine(2, "Springfield");
        address.setAddressLine(3, "62701");
        address.setLocality("Springfield");
        address.setAdminArea("Illinois");
        address.setCountryName("United States");
        AnsweringGeocoder.answer = Collections.singletonList(address);
        fix.setLatitude(39.78);
        fix.setLongitude(-89.65);
    }

    private static String text(MM_Live_Location activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void menuOpensItAndAFixShowsCoordinatesAndAddressAndShowMapOpensMap() {
        MM_truecaller_Menu_Activity menu = Robolectric.buildActivity(MM_truecaller_Menu_Activity.class).setup().get();
        menu.findViewById(R.id.bt_2).performClick();
        Intent opened = shadowOf(menu).getNextStartedActivity();
        assertEquals(MM_Live_Location.class.getName(), opened.getComponent().getClassName());
        MM_Live_Location activity = Robolectric.buildActivity(MM_Live_Location.class, opened).setup().get();
        activity.onLocationChanged(fix);
        // The coordinates are expected as the plain string form of the fix's doubles.
        assertEquals("39.78", text(activity, R.id.latitude));
        assertEquals("-89.65", text(activity, R.id.longitude));
        assertEquals("Springfield", text(activity, R.id.fieldCity));
        assertEquals("Illinois", text(activity, R.id.fieldState));
        assertEquals("United States", text(activity, R.id.fieldCountry));
        assertEquals("1 Main Street, Springfield", text(activity, R.id.curradd));
        assertEquals("1 Main Street, Springfield\n1 Main Street\nSpringfield\n62701", text(activity, R.id.fieldAddressLine));
        // the usual answer holds line 0 alone
        Address lineZeroOnly = new Address(Locale.ENGLISH);
        lineZeroOnly.setAddressLine(0, "2 Oak Avenue, Springfield");
        AnsweringGeocoder.answer = Collections.singletonList(lineZeroOnly);
        activity.onLocationChanged(fix);
        assertEquals("2 Oak Avenue, Springfield", text(activity, R.id.fieldAddressLine));

        activity.findViewById(R.id.showMap).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MM_MapDetails.class.getName(), next.getComponent().getClassName());
        // Built only to show the map screen starts from this intent without throwing.
        Robolectric.buildActivity(MM_MapDetails.class, next).setup();
    }

    @Test
    public void offlineToastsAndKeepsFields() {
        MM_Live_Location activity = Robolectric.buildActivity(MM_Live_Location.class).setup().get();
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network info, the screen is expected to treat the device as offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        activity.onLocationChanged(fix);
        assertEquals("Please check your internet connection", ShadowToast.getTextOfLatestToast());
        // Latitude stays empty because an offline fix must not fill the fields.
        assertEquals("", text(activity, R.id.latitude));

        // Cleared so the next toast check proves it was the map button that toasted.
        ShadowToast.reset();
        activity.findViewById(R.id.showMap).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("Please check your internet connection", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void gpsOffShowsDialogAndAFixDoesNotCrash() {
        LocationManager locationManager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // GPS is turned off before the screen is built, so it sees the provider disabled during
        // setup and shows its dialog.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        MM_Live_Location activity = Robolectric.buildActivity(MM_Live_Location.class).setup().get();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        activity.onLocationChanged(fix);
        // While the GPS dialog is showing, a fix must neither crash nor fill the fields.
        assertEquals("", text(activity, R.id.latitude));

        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Idles so the dismissal and the button's handler finish before the finishing check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
