/*
 * A Glide decoder that accepts every Drawable and returns it unchanged, wrapped by
 * DefaultDrawableResource. It ignores the requested width, height and options.
 */
package app.drawable;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;

public class DrawableDecoder implements ResourceDecoder<Drawable, Drawable> {

  @Override
  public boolean handles(@NonNull Drawable source, @NonNull Options options) {
    return true;
  }

  @Nullable
  @Override
  public Resource<Drawable> decode(
      @NonNull Drawable source, int width, int height, @NonNull Options options) {
    return DefaultDrawableResource.wrap(source);
  }
}
