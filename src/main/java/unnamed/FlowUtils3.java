/*
 * Static helpers over Flow sequences. asFlow wraps an iterator so it can be consumed only once,
 * and unfoldSeed yields nothing for a null seed. The other helpers pull items straight from
 * flow.iterator() to take the first item, join items into a string, or collect them into a list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public abstract class FlowUtils3 extends FlowBase {
    public static Flow asFlow(Iterator it) {
        return new ConsumeOnceSequence(new IteratorFlow(2, it));
    }

    public static Object firstOrNull(Flow flow) {
        Iterator it = flow.iterator();
        return it.hasNext() ? it.next() : null;
    }

    public static Flow unfoldSeed(Function1 suspendAction6, Object obj) {
        // A null seed gives EmptyFlow without calling the function. Otherwise the seed is wrapped
        // and then mapped through suspendAction6.
        return obj == null ? EmptyFlow.INSTANCE : new MappedFlow(new SwitchTask3(7, obj), suspendAction6, 1);
    }

    public static String joinToString(Flow flow, String str) {
        try {
            StringBuilder sb = new StringBuilder();
            ((Appendable) sb).append((CharSequence) "");
            int i = 0;
            for (Iterator it = flow.iterator(); it.hasNext();) {
                Object next = it.next();
                i++;
                // The separator goes only before the second and later items. For items rendered a,
                // b and c with ", ", the result is "a, b, c", and an empty flow gives "".
                if (i > 1) {
                    ((Appendable) sb).append((CharSequence) str);
                }
                ValueAppender.appendValue(sb, next, null);
            }
            ((Appendable) sb).append((CharSequence) "");
            return sb.toString();
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public static MappedFlow mapNotNullFiltered(Flow flow, Function1 suspendAction6) {
        // Two stages: items are first mapped with the given function, then passed through
        // RoomMapper(10).
        return new MappedFlow(new MappedFlow(flow, suspendAction6, 2), new RoomMapper(10), 0);
    }

    public static List toList(Flow flow) {
        Iterator it = flow.iterator();
        // The result depends on the size: no items give emptyList, one item gives a singleton
        // list, and two or more fill an ArrayList in iteration order.
        if (!it.hasNext()) {
            return CollectionsKt.emptyList();
        }
        Object next = it.next();
        if (!it.hasNext()) {
            return CollectionUtilsKt.singletonListOf(next);
        }
        ArrayList arrayList = new ArrayList();
        arrayList.add(next);
        while (it.hasNext()) {
            arrayList.add(it.next());
        }
        return arrayList;
    }

    // Rethrows a checked exception (from Appendable) without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
