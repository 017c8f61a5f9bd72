package unnamed;

import androidx.compose.runtime.MutableState;
import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;

/**
 * One-argument lambda whose body is chosen by kind over one captured object: kind 5 stores the
 * argument in a state (SignInScreen's stage change), kinds 9 and 10 are the completion handlers that
 * tie a call job to the caller's job (runWithRetainedScope).
 */
public final class StateOrJobLambda implements Function1<Object, Unit> {
    public final int a;
    public final Object b;

    public StateOrJobLambda(int kind, Object captured) {
        this.a = kind;
        this.b = captured;
    }

    @Override
    public final Unit invoke(Object arg) {
        switch (this.a) {
            case 5:
                ((MutableState) this.b).setValue(arg);
                return Unit.INSTANCE;
            case 9:
                // The call job completed: the handler registered on the caller's job is released.
                ((DisposableHandle) this.b).dispose();
                return Unit.INSTANCE;
            default:
                // The caller's job is being cancelled: the call job is cancelled with its message;
                // a normal completion (null cause) leaves it running.
                Throwable cause = (Throwable) arg;
                if (cause != null) {
                    ((Job) this.b).cancel(new CancellationException(cause.getMessage()));
                }
                return Unit.INSTANCE;
        }
    }
}
