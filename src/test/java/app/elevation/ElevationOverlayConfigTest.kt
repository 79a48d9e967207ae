/*
 * Checks that ElevationOverlayConfig reads, from a themed context, whether elevation overlays are
 * on, the overlay and surface colours, and the display density. Each expected colour is compared
 * both with the theme attribute and with the config, so a change to the theme fails on the
 * attribute side. The night-xhdpi qualifiers switch to the dark theme, which turns overlays on,
 * and give a density of 2.
 */
package app.elevation

import android.util.TypedValue
import android.view.ContextThemeWrapper
import eu.talvafen.R
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class ElevationOverlayConfigTest {
    // The Application context has no theme of its own; an activity would get the manifest's.
    private val app = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_TalvaFen)

    private fun color(attr: Int) = TypedValue().also { assertTrue(app.theme.resolveAttribute(attr, it, true)) }.data

    private fun config(enabled: Boolean, overlay: Int, surface: Int, density: Float) {
        val config = ElevationOverlayConfig(app)
        assertEquals(enabled, config.enabled)
        assertEquals(listOf(overlay, overlay), listOf(color(R.attr.elevationOverlayColor), config.overlayColor))
        assertEquals(listOf(surface, surface), listOf(color(R.attr.colorSurface), config.surfaceColor))
        assertEquals(density, config.displayDensity, 0f)
    }

    @Test
    fun readsTheLightAppTheme() = config(false, 0xFF000000.toInt(), 0xFFFFFFFF.toInt(), 1f)

    @Test
    @Config(qualifiers = "night-xhdpi")
    fun readsTheDarkAppTheme() = config(true, 0xFFFFFFFF.toInt(), 0xFF121212.toInt(), 2f)
}
