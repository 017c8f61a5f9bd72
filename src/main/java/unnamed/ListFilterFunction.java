package unnamed;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * Wraps a list in a result, and for kind 0 chooses the filtered result when any item carries a
 * flagged or marked payload (a peer whose connection is being set up or is up).
 */
public final class ListFilterFunction implements Function1 {
    public final int kind;
    public final FilterFactory factory;

    public ListFilterFunction(final FilterFactory factory, int kind) {
        this.kind = kind;
        this.factory = factory;
    }

    @Override
    public final Object invoke(Object o) {
        List list = (List) o;
        if (kind == 0) {
            // Dereferencing the list makes a null argument fail with a NullPointerException before
            // any work.
            list.getClass();
            if (!list.isEmpty()) {
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    ItemPayload payload = ((ListItem) iterator.next()).peerState;
                    // The first matching item decides the result, so the remaining items are not
                    // examined.
                    if ((payload instanceof PeerConnecting) || (payload instanceof PeerConnected)) {
                        return factory.create(new FilteredListResult(list));
                    }
                }
            }
            return factory.create(new ListResult(list));
        }
        // Every kind other than 0 skips the scan and always yields a plain ListResult.
        list.getClass();
        return factory.create(new ListResult(list));
    }
}
