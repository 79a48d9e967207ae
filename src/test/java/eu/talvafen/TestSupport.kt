package eu.talvafen

import android.os.Looper
import androidx.navigation.NavController
import androidx.navigation.Navigation
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Starts MainActivity as Android would and lets its main menu come up. */
fun startApp(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }

/** Runs the main looper until [done] holds, giving the database's thread time to answer. */
fun idle(done: () -> Boolean = { true }) {
    repeat(300) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        Thread.sleep(10)
    }
    throw AssertionError("timed out")
}

val MainActivity.nav: NavController get() = Navigation.findNavController(this, R.id.nav_host_fragment)
