/*
 * A suspend function of three lists that returns them concatenated in argument order as one list
 * from CollectionUtilsKt.freezeOrEmpty. invoke copies the arguments into a fresh instance and runs
 * its body directly.
 */
package unnamed;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.coroutines.Continuation;

public final class ReconcileSuspendFunction extends SuspendLambdaBase implements kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    public Object state;
    public List rules;
    public List entries;
    /**
     * Selects the behaviour; case 0 throws in both entry points, and every other value builds the
     * concatenation.
     */
    public final int caseIndex;

    public ReconcileSuspendFunction(int arity, int caseIndex, Continuation $completion) {
        super(arity, $completion);
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object param1, Object param2, Object param3, Object $completion) {
        switch (caseIndex) {
            case 0:
                throw new IllegalStateException("ReconcileSuspendFunction case " + caseIndex);
            default:
                List rules0 = (List) param1;
                List entries0 = (List) param2;
                List state0 = (List) param3;
                Continuation completion0 = (Continuation) $completion;
                // A new instance with case 1 holds the arguments, so calls through this object do
                // not overwrite each other's lists.
                ReconcileSuspendFunction result0 = new ReconcileSuspendFunction(4, 1, completion0);
                result0.rules = rules0;
                result0.entries = entries0;
                result0.state = state0;
                return result0.invokeSuspend(Unit2.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        switch (caseIndex) {
            case 0:
                throw new IllegalStateException("ReconcileSuspendFunction case " + caseIndex);
            default:
                {
                    List rules0 = this.rules;
                    List entries0 = this.entries;
                    List state0 = (List) this.state;
                    ResultUtils.throwOnFailure($result);
                    List rulesList = CollectionUtilsKt.createWithCapacity();
                    rulesList.addAll(rules0);
                    rulesList.addAll(entries0);
                    // Order is rules, entries, then state: [a], [] and [b, c] give [a, b, c].
                    rulesList.addAll(state0);
                    return CollectionUtilsKt.freezeOrEmpty(rulesList);
                }
        }
    }
}
