// Stand-in for the shrunk name of androidx.collection's LongSparseArray: hands on to the real class.
package o;

import androidx.collection.LongSparseArray;

public class d_2<E> extends LongSparseArray<E> {
    public d_2(int initialCapacity) {
        super(initialCapacity);
    }

    /** get */
    public E e(long key) {
        return get(key);
    }

    /** put */
    public void i(long key, E value) {
        put(key, value);
    }

    /** isEmpty */
    public boolean g() {
        return isEmpty();
    }

    /** size */
    public int j() {
        return size();
    }

    /** keyAt */
    public long h(int index) {
        return keyAt(index);
    }

    /** valueAt */
    public E k(int index) {
        return valueAt(index);
    }
}
