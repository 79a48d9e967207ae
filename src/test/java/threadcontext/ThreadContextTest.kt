/*
 * Tests updateThreadContext and restoreThreadContext on a CoroutineContext, which apply each
 * ThreadContextElement in the context to the current thread and later undo them. Element swaps the
 * thread-local current and returns the value it replaced, and it records every call in log, so the
 * log shows both the order and the restored values. Other context elements, such as CoroutineName,
 * are passed over.
 */
package threadcontext

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.ThreadContextElement
import org.junit.Assert.*
import org.junit.Test

class ThreadContextTest {
    private val current = ThreadLocal.withInitial { "start" }
    private val log = mutableListOf<String>()

    private inner class Element(val name: String) : ThreadContextElement<String> {
        // Each Element gets its own key object, so several Elements can live in one context; under
        // a shared key, adding one would replace the other.
        override val key = object : CoroutineContext.Key<Element> {}
        override fun updateThreadContext(context: CoroutineContext): String =
            current.get().also { current.set(name); log += "update $name" }
        override fun restoreThreadContext(context: CoroutineContext, oldState: String) {
            current.set(oldState); log += "restore $name to $oldState"
        }
    }

    @Test
    fun withoutThreadElementsNothingChanges() {
        val context = CoroutineName("n")
        // With no thread element, the state from update goes back to restore unchanged and nothing
        // is logged.
        context.restoreThreadContext(context.updateThreadContext(null))
        assertEquals("start", current.get())
        assertEquals(emptyList<String>(), log)
    }

    @Test
    fun oneElementSetsAndRestoresTheThreadState() {
        val context = CoroutineName("n") + Element("a")
        val state = context.updateThreadContext(null)
        assertEquals("a", current.get())
        // With a single element, the state is that element's own old value, not a wrapper around
        // it.
        assertEquals("start", state) // the element's own old value
        context.restoreThreadContext(state)
        assertEquals(listOf("update a", "restore a to start"), log)
        assertEquals("start", current.get())
    }

    @Test
    fun severalElementsRestoreInReverseOrder() {
        val context = Element("a") + CoroutineName("n") + Element("b") + Element("c")
        val expected = listOf("update a", "update b", "update c", "restore c to b", "restore b to a", "restore a to start")
        // null leaves the counting to updateThreadContext; 3 is the number of Elements in the
        // context, and both must give the same log.
        for (counted in listOf(null, 3)) { // 3: the caller counted beforehand
            log.clear()
            val state = context.updateThreadContext(counted)
            assertEquals("c", current.get())
            context.restoreThreadContext(state)
            assertEquals(expected, log)
            assertEquals("start", current.get())
        }
    }
}
