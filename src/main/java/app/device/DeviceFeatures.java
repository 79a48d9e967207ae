/*
 * Answers device questions through the package manager and keeps each answer in a static field.
 * Later calls skip the lookup whatever context they pass. isLegacyCnGoogle builds on isWatch, so a
 * non-watch never reaches the feature check.
 */
package app.device;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

public final class DeviceFeatures {

  /**
   * Null until the first isWatch call. After that it holds that answer for the rest of the
   * process.
   */
  public static Boolean watchCache;

  /**
   * Looked up only for watches on API N or later, and only once.
   */
  public static Boolean cnGoogleCache;

  public static Boolean tvCache;

  public static Boolean automotiveCache;

  @TargetApi(Build.VERSION_CODES.KITKAT_WATCH)
  public static boolean isWatch(Context context) {
    PackageManager packageManager = context.getPackageManager();

    if (watchCache == null) {
      watchCache = packageManager.hasSystemFeature(PackageManager.FEATURE_WATCH);
    }

    return watchCache;
  }

  @TargetApi(Build.VERSION_CODES.O)
  public static boolean isLegacyCnGoogle(Context context) {
    if (!isWatch(context)) {
      return false;
    }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      if (cnGoogleCache == null) {
        cnGoogleCache = context.getPackageManager().hasSystemFeature("cn.google");
      }

      // Example: a watch on API 25 that has the feature yields true. The same watch on API 26 or
      // later yields false.
      return cnGoogleCache && !AndroidVersion.isAtLeastO();
    }
    // Watches below API N count as legacy without any feature check.
    return true;
  }

}
