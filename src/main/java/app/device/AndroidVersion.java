/*
 * Reports whether the device runs Android O or a later release.
 */
package app.device;

import android.os.Build;

public final class AndroidVersion {

  public static boolean isAtLeastO() {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
  }

}
