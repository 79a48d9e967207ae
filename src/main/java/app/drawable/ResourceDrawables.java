/*
 * Loads a drawable by resource id. It tries AppCompat first, wrapping the context in the theme
 * when one is given, and falls back to ContextCompat or the framework Resources call depending on
 * which failure occurs.
 */
package app.drawable;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.content.ContextCompat;

public final class ResourceDrawables {

  /**
   * Cleared for the rest of the process once AppCompat classes turn out to be missing. It is
   * volatile so other threads see the change.
   */
  public static volatile boolean compatEnabled = true;

  public static Drawable loadDrawable(Context requestingContext, Context context, int resId,
                                      Resources.Theme theme) {
    // istnieje ryzyko wyrzucenia wyjątku NoClassDefFoundError
    try {
      if (compatEnabled) {
        return AppCompatResources.getDrawable(theme != null ? new ContextThemeWrapper(context, theme) : context, resId);
      }
    } catch (NoClassDefFoundError e) {
      compatEnabled = false;
    } catch (IllegalStateException e) {
      // An IllegalStateException is rethrown when both contexts share a package name. For another
      // package's resources, ContextCompat loads the drawable instead.
      if (requestingContext.getPackageName().equals(context.getPackageName())) {
        throw e;
      }
      // załadowanie zasobów ze strony trzeciej
     return ContextCompat.getDrawable(context, resId);
    } catch (Resources.NotFoundException ignored) {
    }
    // Reached when compat is off, after NoClassDefFoundError, or after NotFoundException. The
    // context's own theme is used when none was passed.
    Resources.Theme applicationTheme = theme == null ? context.getTheme() : theme;
    Resources resources = context.getResources();
    return resources.getDrawable(resId, applicationTheme);
  }

}
