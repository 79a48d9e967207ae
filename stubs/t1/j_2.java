// Stand-in for the shrunk name of Glide's ResourceDecoder: a is handles, b is decode.
package t1;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;

import v1.u_2;

public interface j_2 extends ResourceDecoder<Object, Object> {
    boolean a(Object source, h_2 options);

    u_2 b(Object source, int width, int height, h_2 options);

    @Override
    default boolean handles(Object source, Options options) {
        return a(source, new h_2(options));
    }

    @Override
    default Resource<Object> decode(Object source, int width, int height, Options options) {
        return b(source, width, height, new h_2(options));
    }
}
