package lambdas;

import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

/**
 * The function reference ::Pair that the message report sheet hands combine: it pairs the
 * report's request state with the picked category, so the send button's collector sees both at
 * once. The kind is the one the sheet builds it with (3).
 */
public final class PairCombiner implements Function3<Object, Object, Object, Object> {
    public final int kind;
    public final Continuation completion;

    public PairCombiner(int kind, Continuation completion) {
        this.kind = kind;
        this.completion = completion;
    }

    @Override
    public Object invoke(Object first, Object second, Object continuation) {
        return new Pair(first, second);
    }
}
