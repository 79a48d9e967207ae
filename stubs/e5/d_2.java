// Stand-in for the shrunk name of Kotlin's Continuation.
package e5;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public interface d_2<T> extends Continuation<T> {
    /** A Kotlin caller's continuation under this name, as the first commit's suspending DAO methods take it. */
    static <T> d_2<T> of(Continuation<T> caller) {
        // Resumed through the caller's dispatcher, as a compiled suspend call is.
        Continuation<T> continuation = IntrinsicsKt.intercepted(caller);
        return new d_2<T>() {
            @Override
            public CoroutineContext getContext() {
                return continuation.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                continuation.resumeWith(result);
            }
        };
    }
}
