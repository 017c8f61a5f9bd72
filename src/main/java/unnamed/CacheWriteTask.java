/*
 * Deferred call that keeps a repository, key, page index, page size and parameter map, and on
 * invoke passes them all to repository.resetWithState with a final false, returning Unit.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function0;

public final class CacheWriteTask implements Function0 {

    public final Map params;
    public final XavatarBuilder repository;
    public final ItemData key;
    public final int pageIndex;
    public final int pageSize;

    public CacheWriteTask(
            XavatarBuilder repository, ItemData key, int pageIndex, int pageSize, Map params) {
        this.repository = repository;
        this.key = key;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
        this.params = params;
    }

    @Override
    public final Object invoke() {
        this.repository.resetWithState(this.key, this.pageIndex, this.pageSize, this.params, false);
        return UnitValue.VALUE;
    }
}
