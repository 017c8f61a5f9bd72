package unnamed;

import java.util.List;

/**
 * A measured item of a lazy layout as the layout's item animator (LazyLayoutItemPlacer, with one
 * ItemSlotManager per key) sees it: its index and key, the lanes it takes (from lane, span lanes),
 * the constraints it was measured with, its sizes, its placeables and their offsets, and where it
 * is placed. PlaceableItem is the app's one.
 */
public interface ChildInfo {
    int getIndex();

    Object getKey();

    /** The first lane the item takes. */
    int getLane();

    /** How many lanes the item takes. */
    int getSpan();

    /** The constraints the item was measured with, packed. */
    long getMaxOffset();

    int getMainAxisSpacing();

    int getCrossAxisSize();

    int getSize();

    int getScrollPosition();

    /** The item's placeables, one animation slot each. */
    List getPlaceables();

    /** The packed offset of the placeable at index. */
    long getAnimatedOffset(int index);

    /** Positions the item in the layout. */
    void setPlacement(int mainAxisOffset, int crossAxisOffset, int layoutWidth, int layoutHeight);

    /** Marks the item as one composed only for an animation (not scrolled with the others). */
    void cancelAnimation();
}
