package unnamed;

import java.util.Comparator;

/**
 * The orderings kept in static fields of the layout helpers, picked by kind. Kind 8 orders the
 * measured items of a lazy layout (ChildInfo) by index, the order AvatarCatalogItems.filterByIndexRange
 * re-sorts its merged visible items in (Compose's LazyLayoutMeasuredItemIndexComparator).
 *
 * Kinds 6 (ComposeTextHelper.EMPTY_CACHE) and 10 (LineBoxBuilder's boxes by traversal index) are
 * created but their element types are not in the tree yet; comparing under them fails.
 */
public final class BoundedCache implements Comparator {
    public final int kind;

    public BoundedCache(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (this.kind) {
            case 8:
                return Integer.compare(((ChildInfo) first).getIndex(), ((ChildInfo) second).getIndex());
            default:
                throw new IllegalStateException("No ordering for kind " + this.kind);
        }
    }
}
