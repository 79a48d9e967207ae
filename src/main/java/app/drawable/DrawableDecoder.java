/*
 * Glide decoder that accepts any source, casts it to a Drawable and wraps it in a
 * SizedDrawableResource, or returns null for a null source.
 */
package app.drawable;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;

public class DrawableDecoder implements ResourceDecoder<Object, Drawable> {

  @Override
  public boolean handles(Object source, Options options) {
    return true;
  }

  @Override
  public Resource<Drawable> decode(Object source, int width, int height, Options options) {
    // handles accepts everything, so a source that is not a Drawable throws ClassCastException
    // here.
    Drawable drawable = (Drawable) source;
    return drawable != null ? new SizedDrawableResource(drawable) : null;
  }

}
