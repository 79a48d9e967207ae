/*
 * Lets an element record its array slot and its owning heap.
 */
package threadcontext

internal interface IndexedHeapNode {
    var index: Int
    var heap: ThreadSafeHeap<*>?
}
