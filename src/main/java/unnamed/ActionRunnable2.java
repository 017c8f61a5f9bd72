/*
 * A zero-argument function that reads the current value from the stored Member, passes it to the
 * stored one-argument callback and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class ActionRunnable2 implements Function0 {
    public final int kind;
    public final Function1 cache;
    public final Member repository;

    public ActionRunnable2(Function1 callback, Member source, int kind) {
        this.kind = kind;
        this.cache = callback;
        this.repository = source;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        kotlin.Unit unit = Unit2.INSTANCE;
        Member source = this.repository;
        Function1 callback = this.cache;
        // Both branches do the same thing, so kind does not change the outcome: 0 or any other
        // value reads source.current() and hands it to callback.
        switch (i) {
            case 0:
                callback.accept(source.current());
                return unit;
            default:
                callback.accept(source.current());
                return unit;
        }
    }
}
