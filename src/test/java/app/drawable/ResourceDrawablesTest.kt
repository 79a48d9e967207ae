/*
 * Tests ResourceDrawables.loadDrawable, which inflates a drawable under the theme passed in or,
 * when that is null, under the context's own theme. Each check reads the fill colour that the
 * themed background resolves to. Every check also runs with compatEnabled off, the path that falls
 * back to platform resources. That flag is static and shared, so it is set back to true before and
 * after each test.
 */
package app.drawable

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import android.graphics.drawable.GradientDrawable
import android.view.ContextThemeWrapper
import eu.talvafen.R
import org.junit.After
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ResourceDrawablesTest {
    private val app = RuntimeEnvironment.getApplication()
    private val themed = ContextThemeWrapper(app, R.style.Theme_TalvaFen)
    /**
     * 0xFFFFFFFF is a Long literal in Kotlin; toInt turns it into the signed ARGB Int, -1, which
     * colour getters return.
     */
    private val white = 0xFFFFFFFF.toInt()

    /** The drawable's fill is ?attr/colorSurface: white in the app theme, #121212 in the dark one. */
    private fun surface(theme: Resources.Theme?, context: Context = themed) =
        (ResourceDrawables.loadDrawable(app, context, R.drawable.mtrl_popupmenu_background, theme) as GradientDrawable)
            .color!!.defaultColor

    private fun checkThemes() {
        val dark = app.resources.newTheme().apply { applyStyle(R.style.Theme_MaterialComponents, true) }
        assertEquals(white, surface(null))
        assertEquals(0xFF121212.toInt(), surface(dark))
    }

    @Before
    @After
    fun resetCompat() {
        ResourceDrawables.compatEnabled = true
    }

    @Test
    fun loadsWithTheGivenThemeOrTheContextsOwn() = checkThemes()

    @Test
    fun fallsBackToPlatformResourcesWhenCompatIsOff() {
        ResourceDrawables.compatEnabled = false
        checkThemes()
    }

    @Test
    fun illegalStateRetriesOnlyForAnotherPackage() {
        surface(null) // AppCompat's one-time setup check
        // getTheme throws only on its first call, so a single retry succeeds. When the context
        // reports another package, loadDrawable retries and gets white; under this app's own
        // package the exception passes through.
        class FailsOnce(private val packageName: String) : ContextWrapper(themed) {
            var fail = true
            override fun getPackageName() = packageName
            override fun getTheme(): Resources.Theme =
                if (fail) { fail = false; throw IllegalStateException() } else super.getTheme()
        }
        assertEquals(white, surface(null, FailsOnce("other.app")))
        assertThrows(IllegalStateException::class.java) { surface(null, FailsOnce(app.packageName)) }
    }
}
