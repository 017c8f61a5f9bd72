/*
 * WrappedListView marked with RandomAccess, so code that checks for that interface can treat the
 * view as supporting fast indexed access.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public final class RandomAccessView extends WrappedListView implements RandomAccess {
    public RandomAccessView(MultimapStore owner, Object key, List delegate, WrappedListView ancestor) {
        super(owner, key, delegate, ancestor);
    }
}
