/*
 * Places prepared items through a placement scope in five groups, in this order. Start and end
 * items go at the origin, middle items at half the space left beside the content, bottom items at
 * the anchor's x only when an anchor exists, and top items raised by an optional inset. Each group
 * passes its own fixed last argument to place.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LayerPainter implements Function1 {
  public final ArrayList startItems;

  public final ArrayList endItems;

  public final ArrayList middleItems;

  public final Anchor indicator;

  public final ArrayList topItems;

  public final int availableWidth;

  public final int contentWidth;

  public final Measurer alignment;

  public final ItemListSource density;

  public final int startOffsetY;

  public final int endOffsetY;

  public final ArrayList bottomItems;

  public final Integer topInset;

  public final Integer bottomInset;

  public LayerPainter(
      ArrayList startItems,
      ArrayList endItems,
      ArrayList middleItems,
      Anchor indicator,
      ArrayList topItems,
      int availableWidth,
      int contentWidth,
      Measurer alignment,
      ItemListSource density,
      int startOffsetY,
      int endOffsetY,
      ArrayList bottomItems,
      Integer topInset,
      Integer bottomInset) {
    this.startItems = startItems;
    this.endItems = endItems;
    this.middleItems = middleItems;
    this.indicator = indicator;
    this.topItems = topItems;
    this.availableWidth = availableWidth;
    this.contentWidth = contentWidth;
    this.alignment = alignment;
    this.density = density;
    this.startOffsetY = startOffsetY;
    this.endOffsetY = endOffsetY;
    this.bottomItems = bottomItems;
    this.topInset = topInset;
    this.bottomInset = bottomInset;
  }

  @Override
  public final Object invoke(Object drawScope) {
    ArrayList items = startItems;
    int count = startItems.size();

    for (int index = 0; index < count; ++index) {
      ((PlaceScope) drawScope).place((PlaceItem) items.get(index), 0, 0, 1.0F);
    }

    items = endItems;
    count = endItems.size();

    for (int index = 0; index < count; ++index) {
      PlaceItem item = (PlaceItem) items.get(index);
      ((PlaceScope) drawScope).place(item, 0, 0, 0.0F);
    }

    items = middleItems;
    count = middleItems.size();

    for (int index = 0; index < count; ++index) {
      PlaceItem item = (PlaceItem) items.get(index);
      // Example: availableWidth 400, contentWidth 300, left 20 and right 10 give x = (20 + 100 -
      // 10) / 2 = 55, and integer division rounds toward zero.
      int startX = this.availableWidth - this.contentWidth;
      DensityScope densityScope = this.density;
      Direction layoutDirection = densityScope.getLayoutDirection();
      int startOffset =
          this.alignment.getLeft(densityScope, layoutDirection)
              + startX
              - this.alignment.getRight(densityScope, densityScope.getLayoutDirection());
      ((PlaceScope) drawScope)
          .place(item, startOffset / 2, this.startOffsetY - this.endOffsetY, 2.0F);
    }

    Anchor anchor = this.indicator;
    // Without an indicator, the bottom items are skipped entirely.
    if (anchor != null) {
      items = this.bottomItems;
      count = items.size();

      for (int index = 0; index < count; ++index) {
        PlaceItem item = (PlaceItem) items.get(index);
        int x = anchor.getX();
        // topInset is unboxed directly, so it must be non-null whenever an indicator is set.
        Integer inset = this.topInset;
        ((PlaceScope) drawScope).place(item, x, this.startOffsetY - inset.intValue(), 4.0F);
      }
    }

    items = this.topItems;
    count = items.size();

    for (int index = 0; index < count; ++index) {
      PlaceItem item = (PlaceItem) items.get(index);
      // A null bottomInset counts as 0, which places top items at startOffsetY.
      Integer inset = this.bottomInset;
      ((PlaceScope) drawScope)
          .place(item, 0, this.startOffsetY - (inset != null ? inset.intValue() : 0), 3.0F);
    }

    return Unit.INSTANCE;
  }
}
