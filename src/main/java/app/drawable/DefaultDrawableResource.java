/*
 * Wraps any non-null Drawable as a Glide Resource. Its size is estimated from the intrinsic
 * dimensions, and recycling does nothing.
 */
package app.drawable;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.Resource;

final class DefaultDrawableResource extends DrawableResource<Drawable> {
  private DefaultDrawableResource(Drawable drawable) {
    super(drawable);
  }

  @Nullable
  static Resource<Drawable> wrap(@Nullable Drawable drawable) {
    return drawable != null ? new DefaultDrawableResource(drawable) : null;
  }

  @NonNull
  @Override
  @SuppressWarnings("unchecked")
  public Class<Drawable> getResourceClass() {
    // Reports the drawable's runtime class instead of plain Drawable.
    return (Class<Drawable>) drawable.getClass();
  }

  @Override
  public int getSize() {
    // Counts 4 bytes per pixel, for example 24×24 gives 2304. Any product that is zero or negative
    // is raised to 1.
    return Math.max(1, drawable.getIntrinsicWidth() * drawable.getIntrinsicHeight() * 4);
  }

  @Override
  public void recycle() {
  }
}
