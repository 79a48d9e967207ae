package threadcontext

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

/**
 * The result of [updateThreadContext] when there is more than one [ThreadContextElement] in the context.
 */
internal class ThreadContextValues(
    @JvmField val context: CoroutineContext, size: Int
) {
    /**
     * values[i] holds the old state returned by elements[i], and index counts the filled slots.
     */
    @JvmField val values: Array<Any?> = arrayOfNulls(size)
    @JvmField val elements= arrayOfNulls<ThreadContextElement<Any?>>(size)
    @JvmField var index = 0
}
