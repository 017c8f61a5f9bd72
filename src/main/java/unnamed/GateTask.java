/*
 * Runs a Kotlin suspend lambda as a hand-written state machine. invoke builds a fresh copy through
 * create and runs invokeSuspend with Unit. That call makes one call to gate.show and either
 * returns the suspension marker or finishes with Unit. On resumption, the label picks the branch
 * that only rethrows a failure.
 */
package unnamed;

import androidx.compose.foundation.MutatePriority;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine the tooltip anchor's long-click action launches: it shows the tooltip of the gate
 * with the default priority and ends once the tooltip is dismissed.
 */
public final class GateTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ConnectivityGate gate;
    public final int kind;
    public int label;

    public GateTask(ConnectivityGate gate, Continuation continuation, int kind) {
        super(2, continuation);
        this.gate = gate;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each launch gets its own instance, carrying gate and kind, so its label starts at 0.
        return new GateTask(this.gate, continuation, this.kind);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((GateTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                // The label is set before the call, so a resumed coroutine enters case 1 instead
                // of calling show again.
                this.label = 1;
                // Suspends while the tooltip is shown.
                if (this.gate.show(MutatePriority.Default, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
