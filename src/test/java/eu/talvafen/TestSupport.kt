/*
 * Holds the helpers the Robolectric tests share: starting MainActivity on a fresh database,
 * pumping the main looper until a condition holds, reading the first value a LiveData delivers,
 * and finding the navigation controller.
 */
package eu.talvafen

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.navigation.NavController
import androidx.navigation.Navigation
import eu.talvafen.data.TalvaFenRoomDatabase
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Starts MainActivity as Android would and lets its main menu come up. */
fun startApp(): MainActivity {
    forgetDatabase()
    return Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }
}

/**
 * The database instance is static, so each test's application builds its own. The old one is left
 * open: closing it can deadlock with its query thread, which may still be opening it.
 */
fun forgetDatabase() {
    TalvaFenRoomDatabase.INSTANCE = null
}

/** The value the live data gives once observed. */
fun <T> LiveData<T>.await(): T {
    val values = mutableListOf<T>()
    observeForever { values.add(it) }
    idle { values.isNotEmpty() }
    return values.first()
}

/** Runs the main looper until [done] holds, giving the database's thread time to answer. */
fun idle(done: () -> Boolean = { true }) {
    // 600 rounds with a 10 ms sleep allow about six seconds before the timeout. done is tested
    // after each pump, so the default returns after a single pump.
    repeat(600) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        Thread.sleep(10)
    }
    throw AssertionError("timed out")
}

val MainActivity.nav: NavController get() = Navigation.findNavController(this, R.id.nav_host_fragment)
