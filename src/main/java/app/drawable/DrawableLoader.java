/*
 * Loads a drawable by id, trying AppCompatResources first and falling back to ResourcesCompat. A
 * static flag remembers when AppCompat classes are absent, so later calls skip straight to
 * ResourcesCompat. getDrawable uses one context for both roles, while getDrawableForContext reads
 * from packageContext and passes no theme.
 */
package app.drawable;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.Resources.Theme;
import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

public final class DrawableLoader {
  /**
   * Volatile, so once one thread turns it off after a NoClassDefFoundError, calls on other threads
   * also skip AppCompat.
   */
  private static volatile boolean appCompatEnabled = true;

  public static Drawable getDrawable(Context context, int drawableId, Theme theme) {
    return loadDrawable(context, context, drawableId, theme);
  }

  public static Drawable getDrawableForContext(
      Context context, Context packageContext, int drawableId) {
    return loadDrawable(context, packageContext, drawableId, null /* theme */);
  }

  private static Drawable loadDrawable(
      Context context, Context packageContext, int drawableId, Theme theme) {
    try {
      if (appCompatEnabled) {
        // When the flag is false this try block returns nothing, and execution falls through to
        // the ResourcesCompat path.
        return loadAppCompatDrawable(packageContext, drawableId, theme);
      }
    } catch (NoClassDefFoundError ignored) {
      // The app doesn't depend explicitly on AppCompat.
      appCompatEnabled = false;
    } catch (IllegalStateException e) {
      // Drawables of another package are loaded without AppCompat; otherwise the error is rethrown.
      if (!context.getPackageName().equals(packageContext.getPackageName())) {
        return ContextCompat.getDrawable(packageContext, drawableId);
      } else {
        throw e;
      }
    } catch (Resources.NotFoundException e) {
      // AppCompat couldn't load the drawable; fall back to ResourcesCompat below.
    }

    // Without an explicit theme, the package context's own theme is used to resolve theme
    // attributes in the drawable.
    if (theme == null) {
      theme = packageContext.getTheme();
    }

    return loadCompatDrawable(packageContext, drawableId, theme);
  }

  private static Drawable loadCompatDrawable(
      Context context, @DrawableRes int drawableId, Theme theme) {
    return ResourcesCompat.getDrawable(context.getResources(), drawableId, theme);
  }

  private static Drawable loadAppCompatDrawable(
      Context context, @DrawableRes int drawableId, Theme theme) {
    // AppCompatResources takes a context rather than a theme, so the theme is attached by wrapping
    // the context.
    if (theme != null) {
      context = new ContextThemeWrapper(context, theme);
    }

    return AppCompatResources.getDrawable(context, drawableId);
  }
}
