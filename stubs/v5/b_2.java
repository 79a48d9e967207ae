// Stand-in for the shrunk name of kotlinx.coroutines' Flow.
package v5;

import kotlinx.coroutines.flow.Flow;

public interface b_2<T> extends Flow<T> {
}
