// Stand-in for the shrunk name of Glide's Resource: b is getSize, c getResourceClass, d recycle.
package v1;

import com.bumptech.glide.load.engine.Resource;

public interface u_2 extends Resource<Object> {
    int b();

    Class<?> c();

    void d();

    @Override
    default int getSize() {
        return b();
    }

    @SuppressWarnings("unchecked")
    @Override
    default Class<Object> getResourceClass() {
        return (Class<Object>) c();
    }

    @Override
    default void recycle() {
        d();
    }
}
