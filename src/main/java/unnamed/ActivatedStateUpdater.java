/*
 * Collects a flow of nullable ElementItem values and reflects each one onto the view's icon for
 * the holder's element. The constructor used sets the variant. The view-first constructor gives
 * variant 0, which toggles the icon's activated flag. The holder-first constructor gives variant
 * 1, which swaps the icon image.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class ActivatedStateUpdater implements FlowCollector {
    public final int variant;
    public final ElementHolder holder;
    public final ElementView view;

    public ActivatedStateUpdater(ElementView view, ElementHolder holder) {
        this.variant = 0;
        this.view = view;
        this.holder = holder;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.variant) {
            case 0: {
                ElementItem elementItem = (ElementItem) obj;
                ElementHolder elementHolder = this.holder;
                // The icon is activated only when a different item is emitted. Null, or an item
                // whose id matches the holder's element, leaves it deactivated.
                this.view.icon.setActivated(elementItem != null && !elementItem.matchesId(elementHolder.state.element.id));
                return Unit.INSTANCE;
            }
            default: {
                ElementItem elementItem2 = (ElementItem) obj;
                ElementState state = this.holder.state;
                // Null or a matching item shows the holder's own state image; any other item shows
                // that item's media image.
                MediaUiKt.setImageOrClear(this.view.icon, (elementItem2 == null || elementItem2.matchesId(state.element.id)) ? state.image : elementItem2.content.media.image);
                return Unit.INSTANCE;
            }
        }
    }

    public ActivatedStateUpdater(ElementHolder holder, ElementView view) {
        this.variant = 1;
        this.holder = holder;
        this.view = view;
    }
}
