/*
 * Launches the app and checks that it opens on the main menu with its keysets button, and that the
 * bundled Room database can be opened.
 */
package eu.talvafen

import android.widget.Button
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun startOpensTheMainMenuAndTheBundledDatabase() {
        val activity = startApp()
        assertEquals(R.id.mainMenuFragment, activity.nav.currentDestination!!.id)
        assertEquals("Határozókulcsok", activity.findViewById<Button>(R.id.btnKeysets).text)
        val database = (activity.application as TalvaFenApplication).database
        // Room opens its database lazily, so asking for the writable database forces it open
        // before isOpen is checked.
        database.openHelper.writableDatabase
        assertTrue(database.isOpen)
    }
}
