/*
 * Each pass through the pipeline gets a fresh InterceptorBlock that carries that pass's context
 * and subject and runs at once; block and kind carry over from the registered instance, and only
 * kind 1 does any work.
 */
package unnamed;

import io.ktor.util.pipeline.PipelineContext;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

/**
 * A pipeline interceptor that hands each pass to a hook's block: kind 1 (EmptySlot's send hook)
 * gives the block the request being sent and the content going with it.
 */
public final class InterceptorBlock extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final SuspendFunction2 block;
    public final int kind;
    public PipelineContext pipelineContext;
    public Object subject;

    public InterceptorBlock(SuspendFunction2 block, Continuation continuation, int kind) {
        super(3, continuation);
        this.block = block;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object context, Object subject, Object continuation) {
        // A new instance per pass keeps the context and subject of overlapping passes apart; the
        // registered instance's own two fields stay null.
        InterceptorBlock pass = new InterceptorBlock(this.block, (Continuation) continuation, this.kind);
        pass.pipelineContext = (PipelineContext) context;
        pass.subject = subject;
        return pass.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine resumed with a failure, before the block is touched.
        ResultKt.throwOnFailure(result);
        if (this.kind != 1) {
            throw new IllegalStateException("InterceptorBlock kind " + this.kind + " is not a send hook");
        }
        // The block gets the pipeline's context object, not the PipelineContext itself, along with
        // the subject; its return value is dropped and the pass returns Unit.
        this.block.invoke(this.pipelineContext.getContext(), this.subject);
        return Unit.INSTANCE;
    }
}
