// Stand-in for the shrunk name of Room's CoroutinesRoom (room-ktx 2.6.1): hands on to the real one.
package androidx.fragment.app;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import z0.y_2;

public final class u0_2 {
    /** createFlow */
    public static <R> v5.b_2<R> a(y_2 db, boolean inTransaction, String[] tableNames, Callable<R> callable) {
        Flow<R> flow = CoroutinesRoom.createFlow(db, inTransaction, tableNames, callable);
        return new v5.b_2<R>() {
            @Override
            public Object collect(FlowCollector<? super R> collector, Continuation<? super Unit> continuation) {
                return flow.collect(collector, continuation);
            }
        };
    }

    /** execute */
    public static <R> Object c(y_2 db, boolean inTransaction, CancellationSignal signal, Callable<R> callable, e5.d_2<? super R> continuation) {
        return CoroutinesRoom.execute(db, inTransaction, signal, callable, continuation);
    }
}
