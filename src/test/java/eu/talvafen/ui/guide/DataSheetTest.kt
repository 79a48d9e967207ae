/*
 * Drives the data sheet screen, opened with a targetTaxonomyName argument. The taxon's name and
 * author appear once loaded. The user's name comes from the activity's apiClient cache, from the
 * "user" shared preferences, or from a later load that fills the cache. Sign-in goes through
 * i3.e_2, which fails each request unless its static answer is set, and the outcomes are read back
 * from the log under the tag TAG.
 */
package eu.talvafen.ui.guide

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import app.data.model.TaxonomyItem
import eu.talvafen.MainActivity
import eu.talvafen.R
import eu.talvafen.idle
import eu.talvafen.nav
import eu.talvafen.startApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class DataSheetTest {
    /**
     * JUnit makes a new instance for each test, so each test starts its own app on a fresh
     * database.
     */
    private val activity: MainActivity = startApp()

    @After
    fun noSignInAnswer() {
        // answer is static, so a value left by one test would reach the next.
        i3.e_2.answer = null
    }

    private fun open(name: String) {
        activity.nav.navigate(R.id.dataSheetFragment, Bundle().apply { putString("targetTaxonomyName", name) })
        idle()
    }

    private fun shown(id: Int) = activity.findViewById<TextView>(id).text.toString()

    private fun logged(message: String) = ShadowLog.getLogsForTag("TAG").any { it.msg == message }

    @Test
    fun showsTheTaxonAndTheUserOnceLoaded() {
        open("Formica rufa")
        idle { shown(R.id.taxonomyName) == "Formica rufa (Linnaeus, 1761)" }
        // The user's name arrives after the taxon's: just after the taxon shows, this field is
        // still empty.
        assertEquals("", shown(R.id.userName))
        idle { shown(R.id.userName) == "Jane Doe" }
        assertEquals("Jane Doe", activity.apiClient.value!!.displayName)
    }

    @Test
    fun showsACachedUserWithoutLoadingAndStaysUsableForAnUnknownName() {
        // A user already cached in apiClient is shown as soon as the screen opens, without idling.
        activity.apiClient.value = TaxonomyItem("u1", "Kiss Anna")
        open("Nincs ilyen")
        assertEquals("Kiss Anna", shown(R.id.userName))
        assertEquals("", shown(R.id.taxonomyName))
        activity.findViewById<TextView>(R.id.dummyButton).performClick()
        idle()
        assertEquals(R.id.mainMenuFragment, activity.nav.currentDestination!!.id)
    }

    @Test
    fun takesTheUserKeptOnTheDeviceIntoTheCache() {
        // commit writes synchronously, so the stored user is in place before the screen reads it.
        activity.getSharedPreferences("user", Context.MODE_PRIVATE).edit()
            .putString("userId", "u2").putString("displayName", "Nagy Péter").commit()
        open("Lasius niger")
        assertEquals("Nagy Péter", shown(R.id.userName))
        assertEquals(TaxonomyItem("u2", "Nagy Péter"), activity.apiClient.value)
    }

    @Test
    fun theSignInStandInsFailureReachesTheFailureListener() {
        open("Lasius niger")
        idle { logged("Sign-in failed: No account is signed in here") }
    }

    @Test
    fun aSuccessfulSignInIsLaunchedAndItsResultReachesTheHandler() {
        val signIn = PendingIntent.getActivity(activity, 0, Intent(), PendingIntent.FLAG_IMMUTABLE)
        i3.e_2.answer = signIn
        open("Lasius niger")
        val request = shadowOf(activity).lastIntentSenderRequest
        assertEquals(signIn.intentSender, request.intentSender)
        // Delivers RESULT_OK for the recorded request code, as the sign-in activity would, so the
        // screen's registered handler runs and logs it.
        activity.activityResultRegistry.dispatchResult(request.requestCode, Activity.RESULT_OK, Intent())
        assertTrue(logged("Sign-in result: ${Activity.RESULT_OK}"))
    }
}
