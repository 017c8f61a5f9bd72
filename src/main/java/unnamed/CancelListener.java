/*
 * Sends an Android cancellation signal to one of three cleanup paths, chosen by the tag fixed at
 * construction. Tag 0 cancels an ErrorReportingJob, tag 1 rolls back a PendingAction's session,
 * and any other tag cancels a SelectionHandle's state. Each branch casts the target without
 * checking, so the object's type must match the tag.
 */
package unnamed;

import android.os.CancellationSignal;

public final class CancelListener implements CancellationSignal.OnCancelListener {
    public final int tag;
    public final Object target;

    public CancelListener(int i, Object obj) {
        this.tag = i;
        this.target = obj;
    }

    @Override
    public final void onCancel() {
        int i = this.tag;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((ErrorReportingJob) obj).cancel(null);
                return;
            case 1:
                {
                    PendingAction pendingAction = (PendingAction) obj;
                    SessionController sessionController = pendingAction.sessionController;
                    ViewCallbacks viewCallbacks = pendingAction.viewCallbacks;
                    // The order is: stop the config's state store, clear its pending result,
                    // restore the config from the pending action, reapply the view callbacks with
                    // MergeIfPossible, and finish the pending work. Last, it sets the mode read
                    // back from the config after the restore.
                    sessionController.config.getStateStore().stop();
                    Config config = sessionController.config;
                    config.pendingResult = null;
                    pendingAction.restore(config);
                    sessionController.apply(viewCallbacks, true, MergeMode.MergeIfPossible);
                    sessionController.finishPending(true);
                    sessionController.setMode(sessionController.config.mode);
                    return;
                }
            default:
                {
                    SelectionHandle selectionHandle = (SelectionHandle) obj;
                    // A null handle or a null state is skipped. The state field is read again
                    // before cancelAll, so cancelAll runs on whatever cancel leaves there.
                    if (selectionHandle != null) {
                        SelectionState selectionState = selectionHandle.state;
                        if (selectionState != null) {
                            selectionState.cancel(CancelReason.CANCELLED);
                        }
                        SelectionState selectionState2 = selectionHandle.state;
                        if (selectionState2 != null) {
                            selectionState2.cancelAll(CancelReason.CANCELLED);
                        }
                    }
                    return;
                }
        }
    }
}
