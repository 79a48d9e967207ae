package threadcontext

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

/**
 * The result of [updateThreadContext] that can be passed to [restoreThreadContext].
 *
 * Possible values are, in order:
 * * [noThreadElements]
 * * [ThreadContextValues]
 * * Any type returned by [ThreadContextElement.updateThreadContext]
 */
internal typealias ThreadState = Any?

private val noThreadElements = Symbol("NO_THREAD_ELEMENTS")

/**
 * Updates context of the current thread, if this coroutine context has elements that implement [ThreadContextElement]
 * interface. It accepts the result of [countThreadElements] as an [oldState] parameter (or null to count them here)
 * and returns a new state that needs to be passed into [restoreThreadContext].
 */
internal fun CoroutineContext.updateThreadContext(oldState: Any?): ThreadState {
    // A null oldState means the caller did not count beforehand, so the elements are counted here.
    val state: Any = oldState ?: countThreadElements()
    if (state is Int) {
        val threadToCount = when (state) {
            // Zero elements returns the sentinel, so restore can skip all work.
            0 -> return noThreadElements // quick-return when no thread-local elements in the context
            else -> state
        }
        // The arrays are sized to the count, and the fold fills exactly that many slots in context
        // order.
        val values = ThreadContextValues(this, threadToCount)
        return fold(values) { values, element ->
            if (element is ThreadContextElement<*>) {
                // The value returned by update is kept so restore can hand it back to the same
                // element.
                val oldValue = element.updateThreadContext(values.context)
                values.values[values.index] = oldValue
                @Suppress("UNCHECKED_CAST")
                values.elements[values.index] = element as ThreadContextElement<Any?>
                values.index++
            }
            values // as an accumulator
        }
    } else { // exactly one ThreadContextElement in the context
        // A single element is stored directly as the state, which avoids allocating arrays.
        return (state as ThreadContextElement<*>).updateThreadContext(this)
    }
}

/**
 * Restores the state of the current thread by using [oldState] parameter that is returned from the
 * preceding call to [updateThreadContext]
 *
 * @see updateThreadContext
 */
internal fun CoroutineContext.restoreThreadContext(oldState: Any?) {
    when {
        oldState === noThreadElements -> return // there were no ThreadContextElements
        // Elements are restored in reverse order of update, so nested thread-local changes unwind
        // like a stack.
        oldState is ThreadContextValues -> for (i in oldState.elements.indices.reversed()) {
            oldState.elements[i]!!.restoreThreadContext(this, oldState.values[i])
        }
        else -> {
            @Suppress("UNCHECKED_CAST")
            val element = fold(null) { state: ThreadContextElement<*>?, e -> state ?: e as? ThreadContextElement<*> }
            element as ThreadContextElement<Any?>
            element.restoreThreadContext(this, oldState)
        }
    }
}

/**
 * Counts the [ThreadContextElement]s in this context.
 *
 * Returns 0 when there are none, the element itself when there is exactly one, and the count otherwise.
 */
private fun CoroutineContext.countThreadElements(): Any {
    return fold<Any?>(0) { count, element ->
        if (element is ThreadContextElement<*>) {
            (count as? Int ?: 1).let {
                // The count goes 0, then the element itself, then 2, 3 and so on. A non-Int count
                // restarts at 1 and adds one, so three elements give element, 2, 3.
                if (it == 0) element else it + 1
            }
        } else count
    }!!
}
