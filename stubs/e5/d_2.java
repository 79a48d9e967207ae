// Stand-in for the shrunk name of Kotlin's Continuation.
package e5;

import kotlin.coroutines.Continuation;

public interface d_2<T> extends Continuation<T> {
}
