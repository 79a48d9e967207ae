package app.drawable;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.util.Objects;

import v1.r_2;
import v1.u_2;

public abstract class DrawableResource<T extends Drawable> implements u_2, r_2 {

  public final T drawable;

  public DrawableResource(T drawable) {
      // Null is rejected at construction with a NullPointerException, so drawable is never null
      // afterwards.
      this.drawable = Objects.requireNonNull(drawable, "Argument must not be null");
  }

  @Override
  public void a() {
      // Other drawable types get no preparation.
      if (drawable instanceof BitmapDrawable) {
      ((BitmapDrawable) drawable).getBitmap().prepareToDraw();
    } else if (drawable instanceof g2.c_2) {
      ((g2.c_2) drawable).b().prepareToDraw();
    }
  }

  @Override
  public Object get() {
    // A constant state yields a new instance, so callers do not share per-instance state such as
    // bounds. Without one, the same instance is handed out.
    Drawable.ConstantState constantState = drawable.getConstantState();
    return constantState == null ? drawable : constantState.newDrawable();
  }

}
