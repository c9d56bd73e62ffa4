/*
 * Checks the map screen's snapshot flow without a maps host. The test wraps a dynamic proxy of
 * IGoogleMapDelegate in a GoogleMap, passes it to onMapReady, then clicks the snapshot button. The
 * proxy answers snapshot by calling onSnapshotReady on its callback argument with an 8x6 bitmap.
 * The screen is expected to save that bitmap in the app's files directory and open the viewer with
 * the file path in the "pos" extra. The viewer must then show a bitmap of the same size.
 */
package com.privoto.numberlocation.tracker.howtocallforward.MobileNumber.Trueidcaller;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.privoto.numberlocation.tracker.howtocallforward.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * The maps host is missing under Robolectric and never calls onMapReady: the test hands the screen
 * a map whose delegate answers snapshot() with a bitmap, as the maps host would.
 */
@RunWith(RobolectricTestRunner.class)
public class MM_MapDetailsTest {

    @Test
    public void snapshotIsSavedAndShown() {
        MM_MapDetails activity = Robolectric.buildActivity(MM_MapDetails.class).setup().get();
        // Width and height differ, so a swapped or rescaled image fails the size checks.
        final Bitmap shot = Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888);
        IGoogleMapDelegate delegate = (IGoogleMapDelegate) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{IGoogleMapDelegate.class}, new InvocationHandler() {
                    @Override
                    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                        if (method.getName().equals("snapshot")) {
                            // The callback type is taken from the method's first parameter type
                            // and called by reflection, so the test needs no compile-time
                            // reference to the maps callback interface.
                            method.getParameterTypes()[0].getMethod("onSnapshotReady", Bitmap.class).invoke(args[0], shot);
                        }
                        // Every other delegate call gets null. A call on a method with a primitive
                        // return type would make the proxy throw NullPointerException.
                        return null;
                    }
                });
        activity.onMapReady(new GoogleMap(delegate));
        activity.findViewById(R.id.snapshot).performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MM_ViewImageSnapShot.class.getName(), next.getComponent().getClassName());
        // The saved file's parent must be exactly the app's files directory.
        assertEquals(activity.getFilesDir(), new File(next.getStringExtra("pos")).getParentFile());
        MM_ViewImageSnapShot viewer = Robolectric.buildActivity(MM_ViewImageSnapShot.class, next).setup().get();
        Bitmap shown = ((BitmapDrawable) ((ImageView) viewer.findViewById(R.id.imageView)).getDrawable()).getBitmap();
        assertEquals(8, shown.getWidth());
        assertEquals(6, shown.getHeight());
    }
}
