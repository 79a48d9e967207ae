package app.elevation;

import android.content.Context;

import eu.talvafen.R;

import com.google.android.material.color.MaterialColors;
import com.google.android.material.resources.MaterialAttributes;

public class ElevationOverlayConfig {

    /** A flag indicating whether overlay color is enabled for a given component. */
    public final boolean enabled;

    /** The overlay color to apply over the surface background color to indicate elevation. */
    public final int overlayColor;

    /** The background color of the surface. */
    public final int surfaceColor;

    /** The app's current display density. */
    public final float displayDensity;

    /**
     * Theme values are captured once into final fields; a later theme or density change needs a
     * new instance.
     */
    public ElevationOverlayConfig(Context context) {
        this.enabled =
                MaterialAttributes.resolveBoolean(context, R.attr.elevationOverlayEnabled, false);
        this.overlayColor = MaterialColors.getColor(context, R.attr.elevationOverlayColor, 0);
        this.surfaceColor = MaterialColors.getColor(context, R.attr.colorSurface, 0);
        // Scale from dp to pixels. For example, at 2.0 an elevation of 4dp spans 8 pixels.
        this.displayDensity = context.getResources().getDisplayMetrics().density;
    }

}
