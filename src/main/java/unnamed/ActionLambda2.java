/*
 * Suspend lambda that adds Ktor's expect-success attribute to an HttpRequestBuilder. The value
 * comes from the captured flag and is added only if the builder has none yet. invoke hands the
 * builder to create, which returns a fresh kind-1 copy holding the builder as receiver. invoke
 * then runs invokeSuspend on that copy, which reads the receiver and writes the attribute. Kind 0
 * throws in all three methods.
 */
package unnamed;

import io.ktor.client.plugins.HttpCallValidatorKt;
import io.ktor.client.request.HttpRequestBuilder;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Unit;

public final class ActionLambda2 extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Filled by create on the copy before invokeSuspend runs; invokeSuspend casts it to
     * HttpRequestBuilder.
     */
    public Object receiver;

    public final boolean $flag;

    /**
     * Chooses the behaviour in each method; create always builds copies with kind 1.
     */
    public final int caseId;

    @Override
    public final Object invoke(Object receiver, Object completion) {
        int caseId = this.caseId;
        kotlin.Unit unit = Unit.INSTANCE;
        switch (caseId) {
            case 0:
                // Set aside in ActionLambda2SetAside.java: nothing creates kind 0.
                throw new IllegalStateException("ActionLambda2 kind " + caseId);
            default:
                ((ActionLambda2) create((HttpRequestBuilder) receiver, (Continuation) completion)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int caseId = this.caseId;
        kotlin.Unit unit = Unit.INSTANCE;
        boolean flag = this.$flag;
        Object receiver = this.receiver;
        switch (caseId) {
            case 0:
                // Set aside in ActionLambda2SetAside.java: nothing creates kind 0.
                throw new IllegalStateException("ActionLambda2 kind " + caseId);
            default:
                HttpRequestBuilder builder = (HttpRequestBuilder) receiver;
                // Rethrows if the result passed in is a failure, before the builder is touched.
                ResultKt.throwOnFailure(result);
                // computeIfAbsent keeps any value already stored under the key, so an earlier
                // setting wins over this flag.
                builder.getAttributes().computeIfAbsent(HttpCallValidatorKt.getExpectSuccessAttributeKey(), new FlagSupplier(flag, 0));
                return unit;
        }
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        switch (this.caseId) {
            case 0:
                // Set aside in ActionLambda2SetAside.java: nothing creates kind 0.
                throw new IllegalStateException("ActionLambda2 kind " + this.caseId);
            default: {
                // The copy keeps this lambda's flag and takes the new completion, so one template
                // can serve many requests.
                ActionLambda2 lambda = new ActionLambda2(this.$flag, completion, 1);
                lambda.receiver = value;
                return lambda;
            }
        }
    }

    public ActionLambda2(boolean flag, Continuation completion, int caseId) {
        // Arity 2 matches the Function2 receiver-plus-continuation signature.
        super(2, completion);
        this.caseId = caseId;
        this.$flag = flag;
    }
}
