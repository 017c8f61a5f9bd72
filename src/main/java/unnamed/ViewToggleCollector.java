/*
 * Applies each boolean a flow emits to one view of the binding and returns Unit at once without
 * suspending. The kind given at construction fixes which view is changed and whether its
 * visibility or its enabled state is set.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class ViewToggleCollector implements FlowCollector {
    public final ClassmateAddBinding view;
    public final int kind;

    public ViewToggleCollector(CoroutineScope scope, ClassmateAddBinding binding, int kind) {
        this.kind = kind;
        this.view = binding;
    }

    // Kind 0 toggles the visibility of one view; any other kind toggles whether the other view is enabled.
    @Override
    public final Object emit(Object obj, Continuation continuation) {
        int kind = this.kind;
        kotlin.Unit unit = Unit.INSTANCE;
        ClassmateAddBinding binding = this.view;
        switch (kind) {
            case 0: {
                // The cast unboxes the value, so a null or non-Boolean emission throws instead of
                // changing the view.
                boolean visible = (Boolean) obj;
                // In Android's View constants, 0 is VISIBLE and 8 is GONE, so false also removes
                // the view's space from the layout.
                binding.toggledView.setVisibility(visible ? 0 : 8);
                return unit;
            }
            default: {
                boolean enabled = (Boolean) obj;
                binding.enabledView.setEnabled(enabled);
                return unit;
            }
        }
    }
}
