// Stand-in for the shrunk name of Glide's Options (glide 4.12.0): wraps the real (final) class.
package t1;

import com.bumptech.glide.load.Options;

public final class h_2 {
    public final Options options;

    public h_2(Options options) {
        this.options = options;
    }
}
