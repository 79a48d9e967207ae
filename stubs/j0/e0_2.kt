// Stand-in for the shrunk name of AndroidX core's WindowInsetsControllerCompat: hands on to the real class.
package j0

import android.view.View
import android.view.Window
import androidx.core.view.WindowInsetsControllerCompat

class e0_2(window: Window, view: View) {
    @JvmField
    val a = a_3(WindowInsetsControllerCompat(window, view))

    class a_3(private val controller: WindowInsetsControllerCompat) {
        /** hide */
        fun a(types: Int) = controller.hide(types)

        /** setSystemBarsBehavior */
        fun b(behavior: Int) {
            controller.systemBarsBehavior = behavior
        }
    }
}
