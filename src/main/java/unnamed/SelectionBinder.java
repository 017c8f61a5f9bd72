/*
 * Collects flow values and updates the selection views. The behaviour depends on variant, fixed at
 * construction. Variant 0 maps an int to which of two options is selected. Any other variant shows
 * or hides the footer from an availability flag and the bound element. Each emit returns Unit.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class SelectionBinder implements FlowCollector {
    public final int variant;
    public final SelectionViews binding;

    public SelectionBinder(CoroutineScope scope, SelectionViews selectionViews, int i) {
        this.variant = i;
        this.binding = selectionViews;
    }

    @Override // FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        int i = this.variant;
        kotlin.Unit unit = UnitValue.INSTANCE;
        SelectionViews selectionViews = this.binding;
        boolean z = false;
        switch (i) {
            case 0:
                int intValue = ((Number) obj).intValue();
                // A value of 0 selects option A and 1 selects option B; any other value leaves
                // both deselected.
                selectionViews.optionA.setSelected(intValue == 0);
                if (intValue == 1) {
                    z = true;
                }
                selectionViews.optionB.setSelected(z);
                return unit;
            default:
                Argument argument = (Argument) obj;
                Availability availability = (Availability) argument.kind;
                Element element = (Element) argument.binding;
                // The footer is shown (0, View.VISIBLE) only when available and the element is not
                // a Placeholder; otherwise it is hidden (8, View.GONE).
                if (availability.available && !(element instanceof Placeholder)) {
                    z = true;
                }
                selectionViews.footer.setVisibility(z ? 0 : 8);
                return unit;
        }
    }
}
