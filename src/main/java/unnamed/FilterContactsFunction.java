/*
 * A three-argument suspend function in two variants that share one class. Variant 0 takes an
 * enabled flag, a list and a continuation, and returns the list when enabled or an empty list
 * otherwise. Variant 1 takes a list, a flag and a continuation, and when the flag is set keeps
 * only items whose sender is non-null. Each invoke builds a fresh instance, stores its arguments
 * in the items and filterEnabled fields, then runs invokeSuspend at once, so the fields only carry
 * arguments from invoke to invokeSuspend.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function3;

public final class FilterContactsFunction extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Set by invoke on the fresh instance before invokeSuspend reads it.
     */
    public List items;
    public boolean filterEnabled;
    /**
     * Chooses the argument order in invoke and the behaviour in invokeSuspend: 0 selects the first
     * branch, any other value the default branch.
     */
    public final int variant;

    public FilterContactsFunction(int arity, int variant, Continuation continuation) {
        super(arity, continuation);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The two variants take the flag and the list in opposite argument positions.
        switch (this.variant) {
            case 0:
                boolean enabled = ((Boolean) obj).booleanValue();
                List list = (List) obj2;
                Continuation continuation = (Continuation) obj3;
                FilterContactsFunction filterContactsFunction = new FilterContactsFunction(3, 0, continuation);
                filterContactsFunction.filterEnabled = enabled;
                filterContactsFunction.items = list;
                return filterContactsFunction.invokeSuspend(Unit.INSTANCE);
            default:
                List list2 = (List) obj;
                boolean enabled2 = ((Boolean) obj2).booleanValue();
                Continuation continuation2 = (Continuation) obj3;
                FilterContactsFunction filterContactsFunction2 = new FilterContactsFunction(3, 1, continuation2);
                filterContactsFunction2.items = list2;
                filterContactsFunction2.filterEnabled = enabled2;
                return filterContactsFunction2.invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Iterable copySource;
        switch (this.variant) {
            case 0:
                boolean enabled = this.filterEnabled;
                List list = this.items;
                // Rethrows if the resumed value is a failed Result; the fields are read before
                // this check.
                ResultKt.throwOnFailure(obj);
                return !enabled ? EmptyList.INSTANCE : list;
            default:
                List list2 = this.items;
                boolean enabled2 = this.filterEnabled;
                ResultKt.throwOnFailure(obj);
                // Disabled returns the input list itself. Enabled builds a new list, so an empty
                // input gives an empty list.
                if (enabled2) {
                    ArrayList arrayList = new ArrayList();
                    for (Object item : list2) {
                        // Every item is cast to SuggestionWithSender, so any other element type
                        // throws ClassCastException.
                        if (((SuggestionWithSender) item).sender != null) {
                            arrayList.add(item);
                        }
                    }
                    copySource = arrayList;
                } else {
                    copySource = list2;
                }
                return copySource;
        }
    }
}
