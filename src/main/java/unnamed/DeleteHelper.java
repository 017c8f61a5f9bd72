package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/** Helpers of the wishlist: the catalog items a user of a gender can wish for. */
public abstract class DeleteHelper {
    /** Collects the flow in a new coroutine of the scope: kotlinx.coroutines.flow.launchIn. */
    public static final Job launchIn(Flow<?> flow, CoroutineScope scope) {
        return FlowKt.launchIn(flow, scope);
    }

    public static final boolean isAvailableFor(CatalogItem item, Gender gender) {
        return item.isAvailableFor(gender);
    }
}
