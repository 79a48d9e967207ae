/*
 * Tests ThreadSafeHeap, a min-heap whose IndexedHeapNode entries record their own array index and
 * owning heap. layout rebuilds the array order from those fields and checks that the indices run
 * from 0 without gaps. A removed node must have index -1 and heap null.
 */
package threadcontext

import org.junit.Assert.*
import org.junit.Test

class ThreadSafeHeapTest {
    private class Node(val value: Int) : IndexedHeapNode, Comparable<Node> {
        override var index = -1
        override var heap: ThreadSafeHeap<*>? = null
        override fun compareTo(other: Node) = value.compareTo(other.value)
    }

    /** The values in array order, read from the nodes' own index and heap fields. */
    private fun layout(heap: ThreadSafeHeap<Node>, nodes: List<Node>): List<Int> {
        val inHeap = nodes.filter { it.heap === heap }.sortedBy { it.index }
        assertEquals(inHeap.indices.toList(), inHeap.map { it.index })
        return inHeap.map { it.value }
    }

    private fun removed(node: Node) = node.index == -1 && node.heap == null

    private fun heapOf(vararg values: Int) =
        ThreadSafeHeap<Node>().let { heap -> heap to values.map { Node(it) }.onEach { heap.addLast(it) } }

    @Test
    fun keepsTheSmallestFirstWhileGrowingAndRemoving() {
        val (heap, nodes) = heapOf(5, 3, 8, 1, 9, 2) // past the initial 4 slots
        // Each addLast sifts up past larger parents. Adding 1 to [3, 5, 8] at slot 3 swaps it with
        // 5 and then 3, giving [1, 3, 8, 5]. Adding 2 at slot 5 swaps it with 8 only, giving [1,
        // 3, 2, 5, 9, 8].
        assertEquals(listOf(1, 3, 2, 5, 9, 8), layout(heap, nodes))
        assertSame(nodes[3], heap.peek())
        val order = generateSequence { heap.removeFirst() }.toList()
        assertEquals(listOf(1, 2, 3, 5, 8, 9), order.map { it.value })
        assertTrue(order.all(::removed) && heap.isEmpty())
        assertNull(heap.peek())
    }

    @Test
    fun removeAtSiftsTheLastNodeUpOrDown() {
        // The array is [1, 10, 2, 11, 12, 3, 4]: no value added here is smaller than its parent,
        // so none moved.
        val (upHeap, up) = heapOf(1, 10, 2, 11, 12, 3, 4)
        assertSame(up[3], upHeap.removeAt(3)) // 4 moves under 10 and rises
        assertTrue(removed(up[3]))
        assertEquals(listOf(1, 4, 2, 10, 12, 3), layout(upHeap, up))

        val (downHeap, down) = heapOf(1, 10, 2, 11, 12, 3, 4)
        assertSame(down[2], downHeap.removeAt(2)) // 4 moves under 1 and sinks below 3
        assertTrue(removed(down[2]))
        assertEquals(listOf(1, 10, 3, 11, 12, 4), layout(downHeap, down))
    }

    @Test
    fun addLastWaitsWhileAnotherThreadHoldsTheHeap() {
        val heap = ThreadSafeHeap<Node>()
        val adder = Thread { heap.addLast(Node(1)) }
        // addLast locks the heap object itself. Holding that monitor keeps the new thread waiting,
        // so the heap is still empty after 200 ms, and the add completes once the lock is
        // released.
        synchronized(heap) { // as removeFirst holds it
            adder.start()
            adder.join(200)
            assertTrue(heap.isEmpty())
        }
        adder.join()
        assertEquals(1, heap.removeFirst()!!.value)
    }
}
