/*
 * Two-argument function reference that dispatches on an opcode; the only handled opcode, 2, is the
 * one bound to ServiceHolder2's fulfil. For opcode 2, invoke unboxes a long and takes the string
 * from a Text3 argument. If the holder's fulfilState is not already Loading, it sets Loading for
 * that id and then launches a FulfilJob in the holder's scope to do the work. Any other opcode
 * throws IllegalStateException, and every handled call returns Unit without waiting for the job.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.navigation.NavController;

import androidx.compose.runtime.Composer;
import java.util.List;
import java.util.Map;

import kotlin.uuid.Uuid;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

// Two-argument function reference whose body is chosen by opcode
public final class CoroutineDispatchAdapter extends FunctionReference2 implements SuspendFunction2 {

    /**
     * Chooses the branch in invoke; the ServiceHolder2 constructor fixes it at 2.
     */
    public final int opcode;

    public CoroutineDispatchAdapter(ServiceHolder2 serviceHolder2) {
        // Arity 2, with the holder as the bound receiver and fulfil's name and JVM signature for
        // reflection.
        super(2, 0, ServiceHolder2.class, serviceHolder2, "fulfil", "fulfil-pUEFjSU(JLjava/lang/String;)V");
        this.opcode = 2;
    }

    public CoroutineDispatchAdapter(int i, Object receiver, Class owner, String name, String signature, int flags, int opcode) {
        super(i, flags, owner, receiver, name, signature);
        this.opcode = opcode;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.opcode;
        CoroutineStart startMode = CoroutineStart.DEFAULT;
        Object result = Unit2.INSTANCE;
        Object receiver = this.receiver;
        switch (i) {
            case 2:
                {
                    long jLongValue = ((Number) obj).longValue();
                    String str = ((Text3) obj2).value;
                    // Fails with NullPointerException on a null text before any state changes.
                    str.getClass();
                    ServiceHolder2 serviceHolder2 = (ServiceHolder2) receiver;
                    MutableStateFlow fulfilState = serviceHolder2.fulfilState;
                    Long boxedValue = jLongValue;
                    CoroutineScope scope = ScopeFactory.scopeOf(serviceHolder2);
                    MainCoroutineDispatcher dispatcher = MainDispatcherHolder.dispatcher;
                    EmptyCoroutineContext emptyContext = EmptyContext.INSTANCE;
                    // A call made while the state is already Loading returns Unit and launches
                    // nothing, so repeated calls do not start a second job.
                    if (!((RequestState) fulfilState.getValue() instanceof Loading)) {
                        // Loading is set before the launch, so observers of the state flow see the
                        // pending id even before the job starts.
                        fulfilState.setValue(new Loading(boxedValue));
                        CoroutineLauncher.launch(scope, emptyContext, startMode, new FulfilJob(fulfilState, boxedValue, null, serviceHolder2, jLongValue, str));
                    }
                    return result;
                }
            default:
                throw new IllegalStateException("CoroutineDispatchAdapter kind " + i);
        }
    }
}
