/*
 * Blends a tint color over a surface color, with the tint growing stronger as elevation rises. The
 * constructor reads four values once from the context's theme and resources: whether overlays are
 * on, the tint color, the theme surface color and the display density. calculateOverlayAlpha turns
 * an elevation into a blend fraction. compositeOverlay blends the tint at that fraction and keeps
 * the input's own alpha. compositeOverlayIfNeeded does this only when overlays are enabled and the
 * color is the theme surface color.
 */
package app.color;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;

import androidx.annotation.ColorInt;
import androidx.core.graphics.ColorUtils;

import com.google.android.material.R;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.resources.MaterialAttributes;

public class ElevationOverlay {
    private final boolean enabled;
    private final float displayDensity;
    private final int surfaceColor;
    private final int themeSurfaceColor;

    /**
     * Alpha is forced to 255 before the comparison, so a translucent version of the surface color
     * still counts as the surface.
     */
    private boolean isSurfaceColor(@ColorInt int color) {
        int forceOpaque = ColorUtils.setAlphaComponent(color, 255);
        return forceOpaque == this.themeSurfaceColor;
    }

    public ElevationOverlay(Context context) {
        this.enabled = MaterialAttributes.resolveBoolean(context, R.attr.elevationOverlayEnabled, false);
        this.surfaceColor = MaterialColors.getColor(context, R.attr.elevationOverlayColor, 0);
        this.themeSurfaceColor = MaterialColors.getColor(context, R.attr.colorSurface, 0);
        Resources res = context.getResources();
        this.displayDensity = res.getDisplayMetrics().density;
    }

    public float calculateOverlayAlpha(float elevation) {
        // A zero or negative density or elevation gives no tint at all, and this also keeps the
        // division below from dividing by zero.
        if (this.displayDensity <= 0.0F || elevation <= 0.0F) {
            return 0.0F;
        }
        // Worked example: density 2 and elevation 2 give log1p(1) ≈ 0.693, then 4.5 × 0.693 + 2 ≈
        // 5.12, then 5.12 / 100 ≈ 0.051 as the blend fraction, which is capped at 1.
        float alphaRatio = (4.5F * (float) Math.log1p(elevation / this.displayDensity) + 2.0F) / 100.0F;
        return Math.min(alphaRatio, 1.0F);
    }

    @ColorInt
    public int compositeOverlay(@ColorInt int color, float elevation) {
        float alpha = calculateOverlayAlpha(elevation);
        int alphaColor = Color.alpha(color);
        // The blend is done on an opaque copy, and the caller's original alpha is restored on the
        // result afterwards.
        color = ColorUtils.setAlphaComponent(color, 255);
        int overlaidColor = MaterialColors.layer(color, this.surfaceColor, alpha);
        return ColorUtils.setAlphaComponent(overlaidColor, alphaColor);
    }

    @ColorInt
    public int compositeOverlayIfNeeded(@ColorInt int backgroundColor, float elevation) {
        if (this.enabled && isSurfaceColor(backgroundColor)) {
            return compositeOverlay(backgroundColor, elevation);
        }
        return backgroundColor;
    }

    public boolean isThemeElevationOverlayEnabled() {
        return this.enabled;
    }
}
