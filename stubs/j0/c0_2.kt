// Stand-in for the shrunk name of AndroidX core's WindowCompat: hands on to the real one.
package j0

import android.view.Window
import androidx.core.view.WindowCompat

object c0_2 {
    /** setDecorFitsSystemWindows */
    fun a(window: Window, decorFitsSystemWindows: Boolean) = WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows)
}
