/*
 * Glide resource whose size is intrinsic width times height times 4 bytes, never below 1.
 */
package app.drawable;

import android.graphics.drawable.Drawable;

public final class SizedDrawableResource extends DrawableResource<Drawable> {

  public SizedDrawableResource(Drawable drawable) {
    super(drawable);
  }

  @Override
  public int getSize() {
    // Example: 10×20 gives 800. A width of -1 with a height of 20 gives -80, which is clamped to
    // 1.
    return Math.max(1, drawable.getIntrinsicWidth() * drawable.getIntrinsicHeight() * 4);
  }

  @Override
  public Class<Drawable> getResourceClass() {
    return (Class<Drawable>) drawable.getClass();
  }

  @Override
  public void recycle() {
  }

}
