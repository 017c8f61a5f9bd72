/*
 * Registers accessibility-style actions on a MutableData when enabled and always returns Unit. It
 * adds a tagged ACTION entry that wraps the provider. It then reads the controller's current
 * SheetValue once and uses it to decide which expand entry, if any, to add. Those expand entries
 * are built over the controller and the coroutine scope and are only stored here, not run. When
 * disabled, nothing is set.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class StateCallbackBinder implements Function1 {
    public final boolean enabled;
    public final AnchorSet controller;
    public final String tag;
    public final String partialExpandKey;
    public final String fullExpandKey;
    public final Function0 provider;
    public final CoroutineScope resolver;

    public StateCallbackBinder(boolean enabled, AnchorSet controller, String tag, String partialExpandKey, String fullExpandKey, Function0 provider, CoroutineScope resolver) {
        this.enabled = enabled;
        this.controller = controller;
        this.tag = tag;
        this.partialExpandKey = partialExpandKey;
        this.fullExpandKey = fullExpandKey;
        this.provider = provider;
        this.resolver = resolver;
    }


    @Override
    public final Object invoke(Object object) {
        // The cast happens before the enabled check, so a non-MutableData argument throws
        // ClassCastException even when disabled.
        MutableData semantics = (MutableData) object;
        if (this.enabled) {
            ResultSupplier supplier = new ResultSupplier(0, provider);
            RoomCallMarker[] properties = DataUtils.markers;
            semantics.set(SemanticsPropertyKeys.ACTION, new TaggedEntry(tag, supplier));
            AnchorSet sheetState = this.controller;
            // The state is read once per invoke, so the chosen expand entry reflects the sheet
            // value at the moment of binding.
            SheetValue sheetValue = sheetState.getState();
            SheetValue partiallyExpanded = SheetValue.PartiallyExpanded;

            // At most one expand action is set. Full-expand is set only while the state is
            // PartiallyExpanded. Partial-expand is set only when the state differs but
            // PartiallyExpanded is one of the anchors. Otherwise neither is set.
            if (sheetValue == partiallyExpanded) {
                SuspendTask6 suspendTask6 = new SuspendTask6(sheetState, this.resolver, 2, sheetState);
                semantics.set(SemanticsPropertyKeys.FULL_EXPAND, new TaggedEntry(fullExpandKey, suspendTask6));
            } else if (sheetState.sheet.getAnchors().contains(partiallyExpanded)) {
                DispatchTask dispatchTask = new DispatchTask(9, sheetState, this.resolver);
                semantics.set(SemanticsPropertyKeys.PARTIAL_EXPAND, new TaggedEntry(partialExpandKey, dispatchTask));
            }

        }
        return Unit.INSTANCE;
    }
}
