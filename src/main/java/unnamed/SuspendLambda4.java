/*
 * One class serves three two-argument suspend lambdas, chosen by stage. create clones the lambda
 * with the same stage and block and stores its first argument as the receiver. invoke creates that
 * clone and runs it with Unit, and invokeSuspend applies the block. Stages 0 and 1 pass the
 * metadata of the receiver, cast to StreamOutput, and return the block's result. Every other stage
 * receives the receiver as MutablePreferences and returns Unit.
 */
package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

public final class SuspendLambda4 extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * create sets this from its first argument; the cast applied to it in invokeSuspend depends on
     * the stage.
     */
    public Object receiver;
    public final int stage;
    public final Function1 block;

    public SuspendLambda4(final int n, final Continuation continuation, final Function1 block) {
        super(2, continuation);
        this.stage = n;
        this.block = block;
    }

    /**
     * This constructor always builds stage 2, which create uses for every stage other than 0 and
     * 1.
     */
    public SuspendLambda4(final Function1 block, final Continuation continuation) {
        super(2, continuation);
        this.stage = 2;
        this.block = block;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Unit instance = Unit.INSTANCE;
        switch (this.stage) {
            // For stages other than 0 and 1, invoke returns Unit whatever invokeSuspend returns.
            default: {
                ((SuspendLambda4) create(o, (Continuation) o2)).invokeSuspend(instance);
                return instance;
            }
            case 1: {
                // Stages 0 and 1 return whatever invokeSuspend yields, which here is the block's
                // result.
                return ((SuspendLambda4) create(o, (Continuation) o2)).invokeSuspend(instance);
            }
            case 0: {
                return ((SuspendLambda4) create(o, (Continuation) o2)).invokeSuspend(instance);
            }
        }
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        final Function1 block = this.block;
        switch (this.stage) {
            default: {
                final SuspendLambda4 suspendLambda3 = new SuspendLambda4(block, continuation);
                suspendLambda3.receiver = o;
                return suspendLambda3;
            }
            case 1: {
                final SuspendLambda4 suspendLambda4 = new SuspendLambda4(1, continuation, block);
                suspendLambda4.receiver = o;
                return suspendLambda4;
            }
            case 0: {
                final SuspendLambda4 suspendLambda5 = new SuspendLambda4(0, continuation, block);
                suspendLambda5.receiver = o;
                return suspendLambda5;
            }
        }
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final Function1 block = this.block;
        switch (this.stage) {
            default: {
                // throwOnFailure rethrows if the lambda was resumed with a failed Result, so the
                // block never runs on failure.
                ResultKt.throwOnFailure(o);
                block.invoke((MutablePreferences) this.receiver);
                return Unit.INSTANCE;
            }
            case 1: {
                ResultKt.throwOnFailure(o);
                // The block receives only the receiver's metadata, not the StreamOutput itself.
                return block.invoke(((StreamOutput) this.receiver).getMetadata());
            }
            case 0: {
                ResultKt.throwOnFailure(o);
                return block.invoke(((StreamOutput) this.receiver).getMetadata());
            }
        }
    }
}
