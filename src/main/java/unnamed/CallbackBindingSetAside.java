package unnamed;

import kotlinx.coroutines.Job;

/**
 * Set aside from CallbackBinding; stays out of the build (not in build/sources.txt).
 * These are the bodies of kinds 0, 3, 5, 6, 8, 15, 16 and 17 of CallbackBinding.invoke(), moved here
 * unchanged: nothing creates any of these kinds (no file outside CallbackBinding passes these
 * numbers), and each needs classes whose content nothing shows: kind 0 AttachmentActionOverlay and
 * NavigationActions, kind 3 CursorOwner.pendingJob and CancellableHandle, kind 5
 * ActionModeCallback.open, kind 6 OverlayScreen, kind 8 ResourceLookup.table, kind 15 HostBinding.root,
 * kind 16 SheetDialog, kind 17 OffsetPlacer.offsetState, ObservableState and OffsetValue.
 * CallbackBinding throws IllegalStateException for these kinds.
 */
final class CallbackBindingSetAside {
    public final int taskId;
    public final Object payload;

    CallbackBindingSetAside(CallbackBinding binding) {
        this.taskId = binding.taskId;
        this.payload = binding.payload;
    }

    public final Object invoke() {
        switch (this.taskId) {
            case 0:
                NavigationActions.close((AttachmentActionOverlay) this.payload);
                return UnitValue.INSTANCE;
            case 3:
                // Nothing is pending when the job is null, so there is nothing to cancel.
                CancellableHandle cancellableHandle = (Job) ((CursorOwner) this.payload).pendingJob;
                if (cancellableHandle != null) {
                    cancellableHandle.cancel(null);
                }
                return UnitValue.INSTANCE;
            case 5:
                return ((ActionModeCallback) this.payload).open(":memory:");
            case 6:
                NavigationActions.close((OverlayScreen) this.payload);
                return UnitValue.INSTANCE;
            case 8:
                return ((ResourceLookup) this.payload).table.get(34);
            case 15:
                return new Argument[]{new Argument(((HostBinding) this.payload).root, "root")};
            case 16:
                ((SheetDialog) this.payload).dismiss();
                return UnitValue.INSTANCE;
            case 17:
                // The packed value is read but never used, and the offset object is returned as it
                // is.
                OffsetValue offsetValue = (OffsetValue) ((ObservableState) ((OffsetPlacer) this.payload).offsetState).getValue();
                long packedValue = offsetValue.packedValue;
                return offsetValue;
            default:
                throw new IllegalStateException("CallbackBinding kind " + this.taskId);
        }
    }
}
