package app.drawable;

import android.graphics.drawable.Drawable;

import t1.h_2;
import t1.j_2;

import v1.u_2;

public class DrawableDecoder implements j_2 {

  @Override
  public boolean a(Object source, h_2 options) {
    // Accepts every source; the type is only checked when decoding.
    return true;
  }

  @Override
  public u_2 b(Object source, int width, int height, h_2 options) {
    // A non-Drawable source throws ClassCastException, and a null source yields null.
    Drawable drawable = (Drawable) source;
    return drawable != null ? new SizedDrawableResource(drawable) : null;
  }

}
