package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * One class serving two suspend lambdas, picked by caseId: 0 writes the flag to preferences,
 * others configure a request builder.
 */
public final class ActionLambda2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object receiver;

    public final boolean $flag;

    public final int caseId;

    @Override
    public final Object invoke(Object receiver, Object completion) {
        int caseId = this.caseId;
        kotlin.Unit unit = y8d.a;
        switch (caseId) {
            case 0:
                ((ActionLambda2) create((pe8) receiver, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            default:
                ((ActionLambda2) create((cf6) receiver, (Continuation) completion)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int caseId = this.caseId;
        kotlin.Unit unit = y8d.a;
        boolean flag = this.$flag;
        Object receiver = this.receiver;
        switch (caseId) {
            case 0:
                pe8 preferences = (pe8) receiver;
                // Checks the resumed result before acting, so a failure stops the write.
                edf.k(result);
                preferences.e(yn2.d, flag);
                return unit;
            default:
                cf6 builder = (cf6) receiver;
                edf.k(result);
                builder.f.a(bd6.c, new wc6(flag, 0));
                return unit;
        }
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        switch (this.caseId) {
            case 0: {
                // The copy keeps flag and caseId so it takes the same branch.
                ActionLambda2 lambda = new ActionLambda2(this.$flag, completion, 0);
                lambda.receiver = value;
                return lambda;
            }
            default: {
                ActionLambda2 lambda = new ActionLambda2(this.$flag, completion, 1);
                lambda.receiver = value;
                return lambda;
            }
        }
    }

    public ActionLambda2(boolean flag, Continuation completion, int caseId) {
        // Arity 2: receiver and continuation.
        super(2, completion);
        this.caseId = caseId;
        this.$flag = flag;
    }
}
