// Stand-in for the shrunk name of Glide's Initializable: a is initialize.
package v1;

import com.bumptech.glide.load.engine.Initializable;

public interface r_2 extends Initializable {
    void a();

    @Override
    default void initialize() {
        a();
    }
}
