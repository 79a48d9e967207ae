package app.drawable;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public final class ResourceDrawables {

  /**
   * Starts true; once a NoClassDefFoundError clears it, no shown code sets it back, so the first
   * loading path stays skipped.
   */
  public static volatile boolean compatEnabled = true;

  public static Drawable loadDrawable(Context requestingContext, Context context, int resId,
                                      Resources.Theme theme) {
    // istnieje ryzyko wyrzucenia wyjątku NoClassDefFoundError
    try {
      if (compatEnabled) {
        return f.a_2.b(theme != null ? new i.c_2(context, theme) : context, resId);
      }
    } catch (NoClassDefFoundError e) {
      // Later calls go straight to the platform Resources lookup below.
      compatEnabled = false;
    } catch (IllegalStateException e) {
      // Only a foreign package's resources take the alternate path; failures in the caller's own
      // package propagate.
      if (requestingContext.getPackageName().equals(context.getPackageName())) {
        throw e;
      }
      // załadowanie zasobów ze strony trzeciej
     return z.a_2.b_2.b(context, resId);
    } catch (Resources.NotFoundException ignored) {
    }
    // A null theme falls back to the resource context's own theme.
    Resources.Theme applicationTheme = theme == null ? context.getTheme() : theme;
    Resources resources = context.getResources();
    return resources.getDrawable(resId, applicationTheme);
  }

}
