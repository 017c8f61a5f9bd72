/*
 * Measures one lazy-list item at a given index and wraps the result, with this measurer's fixed
 * layout settings, into a PlaceableItem. The overriding createItem fills in the stored
 * mainAxisAlign and delegates to the five-argument overload. That overload fetches the item and
 * its content type from the provider, measures it, and takes the main-axis size from the packed
 * constraints.
 */
package unnamed;

import java.util.List;

public final class LazyItemMeasurer extends BaseDao {

    public final LazyLayoutScope layoutScope;
    public final ItemSpec itemSpec;
    public final int spanCount;
    public final int spacing;
    public final long constraintsCache;
    public final LazyItemProvider itemFactory;
    public final LazyLayoutScope measurable;
    public final int mainAxisAlign;

    public LazyItemMeasurer(LazyItemProvider lazyItemProvider, LazyLayoutScope lazyLayoutScope, int i, ItemSpec itemSpec, int i2, int i3, long j) {
        super(4);
        this.layoutScope = lazyLayoutScope;
        this.itemSpec = itemSpec;
        this.spanCount = i2;
        this.spacing = i3;
        this.constraintsCache = j;
        this.itemFactory = lazyItemProvider;
        // Holds the same scope object as layoutScope; this is the one handed to measure.
        this.measurable = lazyLayoutScope;
        this.mainAxisAlign = i;
    }

    public final PlaceableItem createItem(int i, int i2, int i3, int i4, long j) {
        LazyItemProvider lazyItemProvider = this.itemFactory;
        Object item = lazyItemProvider.getItem(i);
        Object contentType = lazyItemProvider.itemCounts.getContentType(i);
        List placeables = measure(this.measurable, i, j);
        int k;
        // k is the minimum width when the width is fixed and the minimum height otherwise;
        // constraints fixed in neither axis go through Requirements.fail first.
        if (PackedConstraints.hasFixedWidth(j)) {
            k = PackedConstraints.minWidth(j);
        } else {
            if (!PackedConstraints.hasFixedHeight(j)) {
                Requirements.fail("does not have fixed height");
            }
            k = PackedConstraints.minHeight(j);
        }
        return new PlaceableItem(i, item, k, i4, this.layoutScope.measureScope.getLayoutDirection(), this.spanCount, this.spacing, placeables, this.constraintsCache, contentType, this.itemSpec.lineConfig, j, i2, i3);
    }

    @Override
    public final PagedItemSource createItem(int i, int i2, int i3, long j) {
        return createItem(i, i2, i3, this.mainAxisAlign, j);
    }
}
