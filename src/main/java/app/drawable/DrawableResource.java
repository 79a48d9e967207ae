/*
 * Base Glide resource holding a non-null Drawable. initialize readies a bitmap's pixels, or a
 * GIF's first frame, for drawing ahead of time. get hands each caller a fresh copy built from the
 * constant state when one exists, so callers do not share mutable drawable state.
 */
package app.drawable;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.util.Objects;

import com.bumptech.glide.load.engine.Initializable;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.gif.GifDrawable;

public abstract class DrawableResource<T extends Drawable> implements Resource<T>, Initializable {

  public final T drawable;

  public DrawableResource(T drawable) {
      this.drawable = Objects.requireNonNull(drawable, "Argument must not be null");
  }

  @Override
  public void initialize() {
      if (drawable instanceof BitmapDrawable) {
      ((BitmapDrawable) drawable).getBitmap().prepareToDraw();
    } else if (drawable instanceof GifDrawable) {
      ((GifDrawable) drawable).getFirstFrame().prepareToDraw();
    }
  }

  @Override
  public T get() {
    Drawable.ConstantState constantState = drawable.getConstantState();
    // Without a constant state, every caller receives this same instance.
    return constantState == null ? drawable : (T) constantState.newDrawable();
  }

}
