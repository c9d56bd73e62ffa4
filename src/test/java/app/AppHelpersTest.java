/*
 * Robolectric tests of app helpers: drawable loading, Glide decoding and resources, an elevation
 * overlay's alpha and tinting, the stored country and own-number label, and screen scaling. Each
 * test runs against the Robolectric application context.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.telephony.SubscriptionManager;
import android.view.ContextThemeWrapper;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.privoto.numberlocation.tracker.howtocallforward.MobileNumber.SearchNumber.model.MM_Number_ISD_Codes_Model;
import com.privoto.numberlocation.tracker.howtocallforward.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSubscriptionManager.SubscriptionInfoBuilder;

import app.color.ElevationOverlay;
import app.drawable.DrawableDecoder;
import app.drawable.DrawableLoader;
import app.resource.BytesResource;
import app.screen.PhoneNumberStore;
import app.screen.ScreenSize;

@RunWith(RobolectricTestRunner.class)
public class AppHelpersTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void drawablesAndGlideResources() {
        // Expects the loader to return a StateListDrawable for btn_green.
        assertTrue(DrawableLoader.getDrawable(app, R.drawable.btn_green, null) instanceof StateListDrawable);

        BitmapDrawable bitmap = new BitmapDrawable(app.getResources(), Bitmap.createBitmap(10, 5, Bitmap.Config.ARGB_8888));
        DrawableDecoder decoder = new DrawableDecoder();
        // Asks for 1x1, yet the size checked below is the full 10x5 ARGB_8888 bitmap at 4 bytes a
        // pixel: 10*5*4 = 200.
        Resource<Drawable> resource = decoder.decode(bitmap, 1, 1, new Options());
        assertTrue(decoder.handles(bitmap, new Options()));
        assertEquals(10 * 5 * 4, resource.getSize());
        // The resource must hold a different drawable object from the one passed in.
        assertNotSame(bitmap, resource.get());
        // A null source decodes to null instead of throwing.
        assertNull(decoder.decode(null, 1, 1, new Options()));

        byte[] bytes = {1, 2, 3};
        // BytesResource hands back the same array, and its size is the byte count, here 3.
        assertSame(bytes, new BytesResource(bytes).get());
        assertEquals(3, new BytesResource(bytes).getSize());
    }

    @Test
    public void elevationOverlayTintsOnlyTheSurfaceOfAnOverlayTheme() {
        // With the MaterialComponents theme the overlay is on; the plain app context turns it off,
        // as the last two checks show.
        Context dark = new ContextThemeWrapper(app, com.google.android.material.R.style.Theme_MaterialComponents);
        ElevationOverlay overlay = new ElevationOverlay(dark);
        assertTrue(overlay.isThemeElevationOverlayEnabled());
        // Elevation 0 gives alpha 0.
        assertEquals(0f, overlay.calculateOverlayAlpha(0f), 0f);
        float density = app.getResources().getDisplayMetrics().density;
        // Expected alpha is (4.5*ln(1 + 8/density) + 2)/100; at density 1 that is (4.5*ln 9 +
        // 2)/100, about 0.119.
        assertEquals((4.5f * (float) Math.log1p(8f / density) + 2f) / 100f, overlay.calculateOverlayAlpha(8f), 1e-6f);
        int surface = Color.parseColor("#121212");
        // Only the surface color #121212 is expected to change at elevation 8, while red passes
        // through unchanged.
        assertNotEquals(surface, overlay.compositeOverlayIfNeeded(surface, 8f));
        assertEquals(Color.RED, overlay.compositeOverlayIfNeeded(Color.RED, 8f));
        assertFalse(new ElevationOverlay(app).isThemeElevationOverlayEnabled());
        assertEquals(surface, new ElevationOverlay(app).compositeOverlayIfNeeded(surface, 8f));
    }

    @Test
    public void phoneNumberStoreAndScreenSize() {
        // Fresh storage holds no country and no contacts, so both loads start null.
        assertNull(PhoneNumberStore.loadCountry(app));
        assertNull(PhoneNumberStore.loadContacts(app));
        PhoneNumberStore.saveCountry(app, new MM_Number_ISD_Codes_Model("India", 91));
        assertEquals("India", PhoneNumberStore.loadCountry(app).getCountry());
        assertEquals(91, PhoneNumberStore.loadCountry(app).getIsdCode());

        // With no active subscription the number gets no label.
        assertNull(PhoneNumberStore.resolveNumberLabel(app, "5551234"));
        shadowOf(app.getSystemService(SubscriptionManager.class)).setActiveSubscriptionInfos(
                SubscriptionInfoBuilder.newBuilder().setId(1).setNumber("5551234").buildSubscriptionInfo());
        // Once an active SIM reports 5551234, that number is labelled MySelf, but the +1 form is
        // not matched.
        assertEquals("MySelf", PhoneNumberStore.resolveNumberLabel(app, "5551234"));
        assertNull(PhoneNumberStore.resolveNumberLabel(app, "+15551234"));

        ScreenSize.initScreenSize(app);
        // Expects 540 to map to half the width and 960 to half the height.
        assertEquals(app.getResources().getDisplayMetrics().widthPixels / 2, ScreenSize.scaleWidth(540));
        assertEquals(app.getResources().getDisplayMetrics().heightPixels / 2, ScreenSize.scaleHeight(960));
    }
}
