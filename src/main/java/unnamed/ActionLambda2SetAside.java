package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.Unit;

/*
 * ActionLambda2's set-aside kind 0. This file stays out of the build. Nothing creates kind 0 (the only caller,
 * FunctionDispatcher's kind 16, creates kind 1), and it needs yn2.d, a preferences key that nothing shows, and pe8's
 * e (MutablePreferences.set under a scrambled name). The lines below are ActionLambda2's kind-0 branches of invoke,
 * invokeSuspend and create, calling one another here in place of the lambda's own; ActionLambda2 throws
 * for kind 0.
 */
final class ActionLambda2SetAside {
    private ActionLambda2SetAside() {
    }

    static Object invokeSetAside(ActionLambda2 lambda, Object receiver, Object completion) {
        kotlin.Unit unit = Unit.INSTANCE;
                invokeSuspendSetAside((ActionLambda2) createSetAside(lambda, receiver, (Continuation) completion), unit);
                return unit;
    }

    static Object invokeSuspendSetAside(ActionLambda2 lambda, Object result) {
        kotlin.Unit unit = Unit.INSTANCE;
        boolean flag = lambda.$flag;
        Object receiver = lambda.receiver;
                pe8 preferences = (pe8) receiver;
                // Checks the resumed result before acting, so a failure stops the write.
                ResultKt.throwOnFailure(result);
                preferences.e(yn2.d, flag);
                return unit;
    }

    static Continuation createSetAside(ActionLambda2 self, Object value, Continuation completion) {
        switch (self.caseId) {
            case 0: {
                // The copy keeps flag and caseId so it takes the same branch.
                ActionLambda2 lambda = new ActionLambda2(self.$flag, completion, 0);
                lambda.receiver = value;
                return lambda;
            }
        }
        throw new IllegalStateException();
    }
}
