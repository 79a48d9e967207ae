/*
 * Walks the identification-key screens through their UI: the main menu, the keyset list, couplets
 * and their edges, a result that lists several taxa, and the contact and coming-soon screens.
 * Lists are filled from the bundled database on another thread, so each step waits with idle until
 * the expected first row appears. The helpers encode the bundled data: which keyset starts where,
 * which edge leads to a node and which to taxa, and the header each step shows. The couplet screen
 * must keep the path taken, so that going back retraces it even after its view or the whole
 * activity is rebuilt.
 */
package eu.talvafen.ui.guide

import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import eu.talvafen.MainActivity
import eu.talvafen.R
import eu.talvafen.idle
import eu.talvafen.nav
import eu.talvafen.startApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.util.ReflectionHelpers
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class KeyScreensTest {
    /**
     * This is a var because, after recreate, the test carries on with the new MainActivity.
     */
    private var activity: MainActivity = startApp()

    private fun click(id: Int) {
        activity.findViewById<View>(id).performClick()
        idle()
    }

    private fun at(destination: Int) = assertEquals(destination, activity.nav.currentDestination!!.id)

    /** The rows of the list once its first row's [textId] view starts with [first]. */
    private fun rows(list: Int, textId: Int, first: String): List<View> {
        // The RecyclerView and its rows are looked up afresh on each call, because navigation
        // replaces the screen's views while idle waits.
        val recycler = { activity.findViewById<RecyclerView>(list) }
        val row = { i: Int -> recycler()?.findViewHolderForAdapterPosition(i)?.itemView }
        // Waiting for a known first text tells the new list apart from an empty one or from the
        // previous screen's rows.
        idle { row(0)?.findViewById<TextView>(textId)?.text?.startsWith(first) == true }
        // Every row must already be bound; otherwise findViewHolderForAdapterPosition gives null
        // and !! throws.
        return (0 until recycler().adapter!!.itemCount).map { row(it)!! }
    }

    private fun edges(first: String) = rows(R.id.edges_list_recycler_view, R.id.text, first)

    private fun keysets() = rows(R.id.keyset_list_recycler_view, R.id.name, "Formica fajok")

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * The header shows the text of the edge chosen to reach this couplet, and it is empty on a
     * keyset's first couplet.
     */
    private fun header() = activity.findViewById<TextView>(R.id.previousCoupletA).text.toString()

    /** Opens the keyset list and taps "Hangya alcsaládok", whose start node is 1. */
    private fun openFirstCouplet(): List<View> {
        click(R.id.btnKeysets)
        // Keysets are listed by title, so index 1 holds the second title; keysets() waits for the
        // first.
        keysets()[1].performClick()
        return edges("A nyél egyízű")
    }

    /** Waits for the second couplet, reached by the first edge of node 1, and checks its header. */
    private fun secondCouplet(): List<View> = edges("Nagy termetű").also {
        assertEquals("A nyél egyízű, egyetlen pikkelyből áll; a potroh végén szőrkoszorús méregnyílás", header())
    }

    /** Steps to the second couplet and opens the result of its first edge, "2 faj". */
    private fun openSecondCoupletsResult() {
        // The first edge of node 1 leads to another node, so its row has btnNext.
        openFirstCouplet()[0].findViewById<View>(R.id.btnNext).performClick()
        // The second couplet's first edge leads to taxa, so its row has a result button in place
        // of btnNext.
        secondCouplet()[0].findViewById<View>(R.id.button).performClick()
        idle()
    }

    @Test
    fun mainMenuOpensKeysetsContactAndComingSoon() {
        at(R.id.mainMenuFragment)
        click(R.id.btnKeysets)
        at(R.id.keysetListFragment)
        activity.nav.navigateUp()
        idle()
        click(R.id.btnContact)
        at(R.id.contactFragment)
        activity.nav.navigateUp()
        idle()
        click(R.id.btnComingSoon)
        at(R.id.comingSoonFragment)
    }

    @Test
    fun contactShowsTheVersionAndBothScreensGoBack() {
        click(R.id.btnContact)
        assertEquals("v1.0.4 Build: 130", activity.findViewById<TextView>(R.id.txtVersion).text)
        click(R.id.btnGoBack)
        at(R.id.mainMenuFragment)
        click(R.id.btnComingSoon)
        click(R.id.btnGoBack)
        at(R.id.mainMenuFragment)
    }

    @Test
    fun keysetListShowsKeysetsByTitleAndOpensTheTappedOne() {
        click(R.id.btnKeysets)
        val keysets = keysets()
        assertEquals("A vörös erdeihangya és rokona", keysets[0].text(R.id.description))
        assertEquals("Hangya alcsaládok", keysets[1].text(R.id.name))
        keysets[0].performClick()
        idle()
        at(R.id.coupletFragment)
        // The first keyset opens straight onto its couplet, whose two edges are then listed.
        assertEquals(2, edges("A fej hátsó széle és a tor szőrös").size)
    }

    @Test
    fun coupletStepsOnShowsTheChosenEdgeAndStepsBack() {
        val first = openFirstCouplet()
        assertEquals("", header())
        // Both edges lead to nodes; the first has an image, the second none.
        assertEquals(View.VISIBLE, first[0].findViewById<View>(R.id.carousel).visibility)
        assertEquals(View.INVISIBLE, first[1].findViewById<View>(R.id.carousel).visibility)
        first[0].findViewById<View>(R.id.btnNext).performClick()
        val second = secondCouplet()
        // Edge 3 leads to a genus and two species, edge 4 to a node.
        assertEquals("2 faj", second[0].findViewById<Button>(R.id.button).text)
        // findViewById gives null because a result edge's row has no btnNext, and a node edge's
        // row has no result button.
        assertNull(second[0].findViewById<View>(R.id.btnNext))
        assertNull(second[1].findViewById<View>(R.id.button))
        // Tapping an edge's panelData steps on to the next couplet, just as btnNext does.
        second[1].findViewById<View>(R.id.panelData).performClick()
        edges("Fekete-barna")
        assertEquals("Közepes termetű, 2-5 mm; az előtor háti élén bemélyedés", header())
        // Each back step retraces the path: the second couplet, then the first couplet with its
        // empty header, then the keyset list.
        click(R.id.btnGoBack)
        secondCouplet()
        click(R.id.btnGoBack)
        edges("A nyél egyízű")
        assertEquals("", header())
        click(R.id.btnGoBack)
        at(R.id.keysetListFragment)
        keysets()[1].performClick()
        idle()
        // btnMainMenu goes from a couplet straight to the main menu, skipping the keyset list.
        click(R.id.btnMainMenu)
        at(R.id.mainMenuFragment)
    }

    @Test
    fun resultListsTheEdgesTaxaAndReturnsToItsCouplet() {
        openSecondCoupletsResult()
        at(R.id.multipleTaxonomyResultFragment)
        // Three rows: the genus first, then the two species the result button counted.
        val taxa = rows(R.id.edge_targets_list_recycler_view, R.id.taxonomyItemName, "Camponotus")
        assertEquals(3, taxa.size)
        // The result screen's header shows the text of the edge that led to it.
        assertEquals("Nagy termetű, 7-14 mm; az előtor háti éle egyenletesen ívelt", header())
        assertEquals("Camponotus ligniperda", taxa[1].text(R.id.taxonomyItemName))
        assertEquals("vöröstorú lóhangya", taxa[1].text(R.id.localisedName))
        assertEquals("(Latreille, 1802)", taxa[1].text(R.id.publishingInfo))
        // No string resource is named after this species, so its scientific name stands in.
        assertEquals("Camponotus vagus", taxa[2].text(R.id.localisedName))
        val name = taxa[1].findViewById<TextView>(R.id.taxonomyItemName)
        (name.text as Spanned).getSpans(0, name.text.length, ClickableSpan::class.java).single().onClick(name)
        assertEquals("Ez a funkció még nem elérhető", ShadowToast.getTextOfLatestToast())
        click(R.id.btnGoBack)
        // Waits until the couplet is the current destination again before its list is read.
        idle { activity.nav.currentDestination!!.id == R.id.coupletFragment }
        secondCouplet()
        click(R.id.btnGoBack)
        edges("A nyél egyízű")
        assertEquals("", header())
        click(R.id.btnGoBack)
        at(R.id.keysetListFragment)
    }

    @Test
    fun coupletKeepsThePathTakenWhenItsViewOrActivityIsMadeAnew() {
        openSecondCoupletsResult()
        activity.onBackPressed() // the system back button: the couplet's view is made anew
        idle()
        at(R.id.coupletFragment)
        secondCouplet()
        // recreate makes a new MainActivity. The ActivityController that built this one, kept in
        // the shadow's private controller field, hands out the new instance afterwards, so it is
        // read before recreating.
        val controller = ReflectionHelpers.getField<ActivityController<MainActivity>>(shadowOf(activity), "controller")
        activity.recreate() // a rotation
        idle()
        activity = controller.get()
        secondCouplet()
        // Going back after both rebuilds still reaches the first couplet, which shows the path
        // survived.
        click(R.id.btnGoBack)
        edges("A nyél egyízű")
    }

    @Test
    fun resultGoesToTheMainMenu() {
        // The second edge of node 1 leads to a node whose first edge ends in a result, and that
        // result screen also offers btnMainMenu.
        openFirstCouplet()[1].findViewById<View>(R.id.btnNext).performClick()
        edges("A nyugvórész")[0].findViewById<View>(R.id.button).performClick()
        idle()
        click(R.id.btnMainMenu)
        at(R.id.mainMenuFragment)
    }
}
