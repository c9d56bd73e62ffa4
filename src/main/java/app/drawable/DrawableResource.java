/*
 * Base Glide Resource for a drawable that must not be null. get returns a new instance built from
 * the drawable's constant state when one exists, so each caller can change bounds or alpha without
 * affecting other callers. initialize prepares bitmap-backed drawables for drawing.
 */
package app.drawable;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.Initializable;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.util.Preconditions;

public abstract class DrawableResource<T extends Drawable> implements Resource<T>, Initializable {
  protected final T drawable;

  public DrawableResource(T drawable) {
    this.drawable = Preconditions.checkNotNull(drawable);
  }

  @Override
  @SuppressWarnings("unchecked")
  public final T get() {
    // A drawable without a constant state cannot be copied, so every caller shares this one
    // instance.
    Drawable.ConstantState constantState = drawable.getConstantState();

    if (constantState == null) {
      return drawable;
    } else {
      return (T) constantState.newDrawable();
    }
  }

  @Override
  public void initialize() {
    // Calls prepareToDraw on the bitmap, or on a GIF's first frame, so the bitmap is ready before
    // it is first drawn.
    if (drawable instanceof BitmapDrawable) {
      ((BitmapDrawable) drawable).getBitmap().prepareToDraw();
    } else if (drawable instanceof GifDrawable) {
      ((GifDrawable) drawable).getFirstFrame().prepareToDraw();
    }
  }
}
