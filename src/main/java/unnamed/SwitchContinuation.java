/*
 * A Function1 whose kind selects one of three database inserts. The target DAO or repository and
 * the entity come from the constructor, and the connection comes from invoke's argument.
 */
package unnamed;

import kotlinx.coroutines.CoroutineStart;

import androidx.lifecycle.LifecycleOwner;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.work.WorkInfo;

import androidx.lifecycle.Lifecycle;

import android.os.Looper;
import android.view.View;

import java.util.List;
import java.util.WeakHashMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.DisposableEffectScope;
import kotlin.jvm.functions.Function1;

/**
 * One lambda body shared by many call sites: kind picks the case, arg1 and arg2 are the captured
 * values, and the invoke argument is the runtime input.
 * Kinds 0-6, 8-15, 17-23 and the former default branch are set aside (SwitchContinuationSetAside,
 * out of the build): here they throw.
 */
public final class SwitchContinuation implements Function1 {
    public final int kind;
    public final Object arg1;
    public final Object arg2;

    @Override
    public Object invoke(Object object) {
        try {

        // Only kinds 7, 16 and 24 have a body, so any other kind reaches default and names the bad
        // kind in its message.
        switch (kind) {
            case 7: {
                TipRepository this_$receiver = (TipRepository) arg1;
                TipEntity CO2 = (TipEntity) arg2;
                SqlConnection db2 = (SqlConnection) object;
                this_$receiver.getCache().insert(db2, CO2);
                // Each insert returns the shared UnitResult instance, because the caller only
                // needs completion and not a value.
                return UnitResult.INSTANCE;
            }
            case 16: {
                WardrobeDao this_$receiver = (WardrobeDao) arg1;
                WardrobeEntry hashDeltaKey = (WardrobeEntry) arg2;
                SqlConnection db3 = (SqlConnection) object;
                // Unlike kinds 7 and 24, this case casts the connection to SupportDatabase and
                // hands its inner connection to the adapter, so a plain SqlConnection here fails
                // with ClassCastException.
                this_$receiver.insertAdapter.insert(((SupportDatabase) db3).connection, hashDeltaKey);
                return UnitResult.INSTANCE;
            }
            case 24: {
                WysistatEventDao $this$invoke$data = (WysistatEventDao) arg1;
                WysistatEvent eventId = (WysistatEvent) arg2;
                SqlConnection db9 = (SqlConnection) object;
                $this$invoke$data.insertAdapter.insert(db9, eventId);
                return UnitResult.INSTANCE;
            }


            default:
                throw new IllegalStateException("SwitchContinuation kind " + kind);
        }} catch (Throwable t) {
            // Passes any Throwable, checked ones included, to the caller unwrapped. The throw
            // keyword only satisfies the compiler, because rethrow never returns normally.
            throw rethrow(t);
        }
    }

    public SwitchContinuation(int x, Object o, Object x0) {
        kind = x;
        arg1 = o;
        arg2 = x0;
    }

    /**
     * The unchecked cast to T is erased at runtime, so the original exception is thrown as-is
     * without a checked-exception declaration.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
        throw (T) x;
    }
}
