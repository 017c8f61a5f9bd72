package unnamed;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

/**
 * Kotlin's SAM wrapper for a function value (a Function1 returning Boolean) passed where Java
 * wants a java.util.function.Predicate, such as Collection.removeIf. Kind 0: ColorPickerView's
 * listener removal.
 */
public final class PredicateAdapter implements Predicate {
    public final int kind;
    public final Function1 predicate;

    public PredicateAdapter(int kind, Function1 predicate) {
        this.kind = kind;
        this.predicate = predicate;
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 0:
                return ((Boolean) this.predicate.invoke(obj)).booleanValue();
            default:
                throw new IllegalStateException("PredicateAdapter kind " + this.kind);
        }
    }
}
