/*
 * A coroutine body that finishes in one step: it computes a float from its receiver scope and an
 * amount, then stores it into a ScalarValue. invoke builds a fresh job through create, which
 * copies target and amount and binds the receiver as scope, and then runs invokeSuspend on that
 * new job.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;

public final class FloatAnimationJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final float amount;
    public Object scope;
    public final ScalarValue target;

    public FloatAnimationJob(ScalarValue target, float amount, Continuation continuation) {
        super(2, continuation);
        this.target = target;
        this.amount = amount;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        final c8b receiver = (c8b) scope;
        // Each call works on a new job, so this instance's scope field is left untouched; the
        // receiver must be a c8b or the cast fails.
        final FloatAnimationJob job = (FloatAnimationJob) create(receiver, (Continuation) continuation);
        final kotlin.Unit instance = Unit.INSTANCE;
        return job.invokeSuspend(instance);
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        final FloatAnimationJob job = new FloatAnimationJob(this.target, this.amount, continuation);
        job.scope = scope;
        return job;
    }

    @Override
    public final Object invokeSuspend(Object updatedValue) {
        // Rethrows when the resumed value carries a failure, before anything is written to target.
        ResultKt.throwOnFailure(updatedValue);

        // Computes the new value from the scope and amount, then writes it into target. The job
        // finishes in one step and always returns Unit.INSTANCE.
        final float value = ((c8b) this.scope).a(this.amount);
        final ScalarValue target = this.target;
        target.value = value;

        return Unit.INSTANCE;
    }
}
