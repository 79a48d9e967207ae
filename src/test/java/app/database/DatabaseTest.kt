/*
 * Robolectric tests of the bundled database: keyset ordering and count, exact-name taxon lookup,
 * edges with their nodes, taxa and images, chunked relation fetching, and refusal of a file with
 * another schema. Each test reaches the database through the application, after setUp has run
 * forgetDatabase.
 */
package app.database

import android.database.sqlite.SQLiteDatabase
import eu.talvafen.TalvaFenApplication
import eu.talvafen.await
import eu.talvafen.data.TalvaFenRoomDatabase
import eu.talvafen.forgetDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.ArrayList
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class DatabaseTest {
    private lateinit var app: TalvaFenApplication
    /**
     * This is a getter, so each use reads app.database again rather than keeping one instance.
     */
    private val database: TalvaFenRoomDatabase get() = app.database

    @Before
    fun setUp() {
        forgetDatabase()
        app = RuntimeEnvironment.getApplication() as TalvaFenApplication
    }

    @Test
    fun keysetsByTitleFirstKeysetAndCount() {
        // first() takes the flow's first emission, which is the list as it stands.
        val keysets = runBlocking { database.keysetDao().observeKeysets().first() }
        assertEquals(listOf("Formica fajok", "Hangya alcsaládok"), keysets.map { it.name })
        // The list is ordered by name, not by id: id 2 comes first here, while getFirstKeyset
        // below returns id 1.
        assertEquals(Keyset(2, "Formica fajok", "A vörös erdeihangya és rokona", 10), keysets[0])
        assertEquals(1, runBlocking { database.keysetDao().getFirstKeyset() }!!.id)
        assertEquals(2, runBlocking { database.keysetDao().countKeysets() })
    }

    @Test
    fun findTaxonomyByNameMatchesTheWholeName() {
        val repository = database.getDataSheetRepository()
        assertEquals(
            Taxon(12, "Formica rufa", "species", "Formica", "Linnaeus", "1761"),
            runBlocking { repository.findTaxonomyByName("Formica rufa").first() })
        // Lower case finds nothing, so the name match is case-sensitive.
        assertNull(runBlocking { repository.findTaxonomyByName("formica rufa").first() })
    }

    @Test
    fun edgeAndEdgeDetailWithTheirRelations() {
        val dao = database.edgeDao()
        assertEquals(Edge(4, "Közepes termetű, 2-5 mm; az előtor háti élén bemélyedés", 2, "Kertihangyák"), dao.observeEdge(4).await())
        // An unknown id yields a null value, not an error.
        assertNull(dao.observeEdge(99).await())
        val toNode = dao.observeEdgeDetail(1).await()
        assertEquals(listOf(Node(2, 2, "Pikkelyhangyák")), toNode.nodes)
        assertEquals(listOf(EdgeImage(1, "formicinae_1")), toNode.edgeImages)
        assertTrue(toNode.taxonomyItems.isEmpty())
        // Edge 3 ends the key at taxa: three of them, with no node and no image.
        val toTaxa = dao.observeEdgeDetail(3).await()
        assertEquals(listOf("Camponotus", "Camponotus ligniperda", "Camponotus vagus"), toTaxa.taxonomyItems.map { it.scientificName })
        assertTrue(toTaxa.nodes.isEmpty() && toTaxa.edgeImages.isEmpty())
    }

    @Test
    fun childEdgesEachWithItsRelations() {
        val edges = database.edgeDao().observeChildEdges(3).await()
        assertEquals(listOf(5, 6), edges.map { it.edge.id })
        assertEquals(listOf("myrmica_1", "myrmica_2"), edges[0].edgeImages.map { it.fileName })
        assertEquals(listOf("Myrmica rubra"), edges[0].taxonomyItems.map { it.scientificName })
        assertEquals(listOf("Tetramorium caespitum"), edges[1].taxonomyItems.map { it.scientificName })
        // A node without edges gives an empty list, not null.
        assertTrue(database.edgeDao().observeChildEdges(99).await().isEmpty())
    }

    @Test
    fun relationFetchPastNineHundredNinetyNineKeysGoesInChunks() {
        // Opens the database on the test thread before the fetch runs on another thread.
        database.openHelper.writableDatabase
        // 2000 keys no edge has come first, so edges 1 and 2 fall into the third chunk of 999.
        val targets = o.d_2<ArrayList<Node>>(10)
        for (key in -2000L..2L) targets.i(key, ArrayList())
        // join waits for the fetch, so the asserts below see the lists it filled.
        thread { EdgeDaoImpl(database).fetchTargetNodes(targets) }.join()
        assertEquals(listOf(Node(2, 2, "Pikkelyhangyák")), targets.e(1))
        assertEquals(listOf(Node(3, 3, "Bütykös hangyák")), targets.e(2))
        assertTrue(targets.e(-5)!!.isEmpty())
    }

    @Test
    fun aDatabaseOfAnotherSchemaIsRefusedWithTheImplsMessage() {
        val file = app.getDatabasePath("talvafen.sqlite3").apply { parentFile!!.mkdirs() }
        SQLiteDatabase.openOrCreateDatabase(file, null).apply {
            // Creates a file under the database's name whose nodes table does not match the
            // expected schema, so opening it fails schema validation.
            execSQL("CREATE TABLE nodes (id INTEGER NOT NULL, PRIMARY KEY(id))")
            version = 1
            close()
        }
        // The error is caught so that its type and message can be checked.
        val error = runCatching { database.openHelper.writableDatabase }.exceptionOrNull()
        assertTrue(error is IllegalStateException)
        // The message names the table and its entity class, then lists what was expected.
        assertTrue(error!!.message!!.contains("nodes(eu.talvafen.data.Node).\n Expected:\n"))
    }
}
