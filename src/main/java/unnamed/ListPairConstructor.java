/*
 * Callable reference to the ListPair constructor. invoke casts its first two arguments to List and
 * builds the pair; the third argument, a continuation, does not change the result.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function3;

public final class ListPairConstructor extends CallbackBase implements Function3 {
    /**
     * Shared instance describing the reference with arity 3, ListPair as owner, and the
     * constructor's JVM signature.
     */
    public static final ListPairConstructor INSTANCE = new ListPairConstructor(3, ListPair.class, "<init>", "<init>(Ljava/util/List;Ljava/util/List;)V", 4);

    public ListPairConstructor(int arity, Class owner, String name, String sig, int flags) {
        super(arity, owner, name, sig, flags);
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        List list = (List)first;
        List list2 = (List)second;
        CoroutineContinuation continuation = (CoroutineContinuation)third;

        return new ListPair(list, list2);
    }
}
