/*
 * Keeps elements in an array-backed binary min-heap, where index i has children at 2i+1 and 2i+2
 * and no child is smaller than its parent. Each element stores its own index and owning heap,
 * which swap and removeAt keep current so that removal by index works. Only addLast and
 * removeFirst lock the heap.
 */
package threadcontext

internal open class ThreadSafeHeap<T> where T : IndexedHeapNode, T : Comparable<T> {

    private var heapArray: Array<T?>? = null

    @Volatile
    private var _size = 0

    @Synchronized
    fun addLast(node: T) {
        node.heap = this
        val array = heapArray.let {
            if (it == null) {
                @Suppress("UNCHECKED_CAST")
                val newArray = arrayOfNulls<IndexedHeapNode>(4) as Array<T?>
                heapArray = newArray
                newArray
            } else {
                // A full array doubles in size; for example, size 4 in 4 slots gives copyOf(8).
                if (_size >= it.size) {
                    val newArray = it.copyOf(_size * 2)
                    heapArray = newArray
                    newArray
                } else it
            }
        }
        val i = _size++
        array[i] = node
        node.index = i
        siftUp(i)
    }

    fun peek(): T? = heapArray?.get(0)

    fun isEmpty(): Boolean = _size == 0

    @Synchronized
    fun removeFirst(): T? = if (_size > 0) removeAt(0) else null

    fun removeAt(index: Int): T {
        val array = heapArray!!
        _size--
        if (index < _size) {
            swap(index, _size)
            // For example, removing index 5 checks parent (5-1)/2 = 2, and the element moved in
            // from the end then either rises past that parent or sinks.
            val j = (index - 1) / 2
            if (index > 0 && array[index]!! < array[j]!!) {
                swap(index, j)
                siftUp(j)
            } else {
                var i = index
                while (true) {
                    val left = 2 * i + 1
                    if (left >= _size) break
                    var k = left
                    val lfa = left + 1
                    // k is the smaller child, so whichever child is swapped up stays no larger
                    // than its sibling.
                    if (lfa < _size && array[lfa]!! < array[left]!!) k = lfa
                    if (array[i]!! <= array[k]!!) break
                    swap(i, k)
                    i = k
                }
            }
        }
        // The removed element now sits at the old last slot, which is cleared and unlinked from
        // the heap.
        val result = array[_size]
        result!!.heap = null
        result.index = -1
        array[_size] = null
        return result
    }

    fun siftUp(index: Int) {
        var i = index
        while (i > 0) {
            val array = heapArray!!
            val j = (i - 1) / 2
            if (array[j]!! <= array[i]!!) break
            swap(i, j)
            i = j
        }
    }

    fun swap(i: Int, j: Int) {
        val array = heapArray!!
        val tmp = array[j]!!
        array[j] = array[i]!!
        array[i] = tmp
        tmp.index = i
        array[j]!!.index = j
    }
}
