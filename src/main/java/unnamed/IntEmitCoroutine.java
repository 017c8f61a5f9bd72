/*
 * Suspend block with two variants chosen by state: 0 emits the owner's primaryValue to
 * primarySink, and any other state emits secondaryValue to secondarySink. invoke makes a fresh
 * copy bound to the given completion through create and runs its body at once; the body never
 * suspends, so the call returns Unit. Values are read from owner when the body runs, not when the
 * block is built.
 */
package unnamed;

public final class IntEmitCoroutine extends CoroutineBlock implements SuspendFunction2 {

    public final int state;
    public final CounterSource owner;

    public IntEmitCoroutine(CounterSource owner, ResumeHandle continuation, int state) {
        // 2 is the block's arity, matching invoke's scope and completion parameters.
        super(2, continuation);
        this.state = state;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        kotlin.Unit unit = UnitValue.VALUE;
        EmitScope emitScope = (EmitScope)scope;
        ResumeHandle continuation = (ResumeHandle)completion;
        switch (this.state) {
            case 0:
                ((IntEmitCoroutine) this.create(continuation, emitScope)).invokeSuspend(unit);
                return unit;
            default:
                ((IntEmitCoroutine) this.create(continuation, emitScope)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final ResumeHandle create(ResumeHandle continuation, Object value) {
        switch (this.state) {
            case 0:
                return new IntEmitCoroutine(this.owner, continuation, 0);
            default:
                // Any nonzero state becomes 1 in the copy, which takes the same secondary path.
                return new IntEmitCoroutine(this.owner, continuation, 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.Unit unit = UnitValue.VALUE;
        CounterSource owner = this.owner;
        switch (this.state) {
            case 0:
                // A failure passed in as result is rethrown here before anything is emitted.
                ResultChecks.throwOnFailure(result);
                IntSink primarySink = owner.primarySink;
                int primaryValue = owner.primaryValue;
                primarySink.tryEmit(new Integer(primaryValue));
                return unit;
            default:
                ResultChecks.throwOnFailure(result);
                IntSink secondarySink = owner.secondarySink;
                int secondaryValue = owner.secondaryValue;
                secondarySink.tryEmit(new Integer(secondaryValue));
                return unit;
        }
    }
}
