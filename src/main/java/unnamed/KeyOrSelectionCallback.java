/*
 * Serves as a one-argument callback in one of two modes, fixed by the constructor used. Mode 0
 * handles a key event, moves focus through the focus handler and returns whether the key was
 * consumed. Mode 1 updates a snapshot set of selected ids when an item's selected flag changes,
 * and the flag chooses between single and multiple selection.
 */
package unnamed;

import android.view.KeyEvent;

import androidx.compose.runtime.snapshots.SnapshotStateSet;

import kotlin.uuid.Uuid;
import kotlin.jvm.functions.Function1;

public final class KeyOrSelectionCallback implements Function1 {
    /**
     * 0 comes from the focus constructor and 1 from the selection constructor; the fields below
     * change meaning with it.
     */
    public final int kind;
    public final Object callback;
    public final Object target;
    public final boolean flag;

    public KeyOrSelectionCallback(FocusHandler focusHandler, SuspendFunction2 suspendFunction2, boolean z) {
        this.kind = 0;
        this.target = focusHandler;
        this.callback = suspendFunction2;
        this.flag = z;
    }


    @Override
    public final Object invoke(Object event) {
        switch (this.kind) {
            case 0:
                Boolean  res;
                KeyEvent keyEvent = ((ComposeKeyEvent) event).nativeKeyEvent;
                SuspendFunction2 suspendFunction2 = (SuspendFunction2) this.callback;
                FocusHandler focusHandler = (FocusHandler) this.target;

                // The primary key is always consumed and moves focus with argument 1.
                if (KeyEvents.matchesPrimary(keyEvent)) {
                    ((FocusHandlerImpl) focusHandler).moveFocus(1, true);
                    if (suspendFunction2 != null) {
                        ((FocusHandlerImpl) focusHandler).moveFocus(1, true);
                    }
                    res = Boolean.TRUE;

                } else if (KeyEvents.matchesSecondary(keyEvent) && suspendFunction2 != null) {
                    ((FocusHandlerImpl) focusHandler).moveFocus(this.flag ? 4 : 3, true);
                    // Reached for the secondary key only when a callback exists; the flag chose 4
                    // over 3 for the focus move above.
                    res = Boolean.TRUE;
                } else {
                    // Unmatched keys return false, so other handlers may still see them.
                    res = Boolean.FALSE;
                }

                return res;
            default:
                boolean  value = (Boolean) event;
                Uuid     uuId  = ((SelectableItem) this.callback).id;
                SnapshotStateSet set = (SnapshotStateSet) this.target;
                if (value) {
                        // Without the flag, the set is cleared first: selecting c in {a, b} gives
                        // {c}. With the flag, it gives {a, b, c}.
                        if (!this.flag) {
                            set.clear();
                        }
                        set.add(uuId);
                    } else {
                        // Deselecting removes only this item's id.
                        set.remove(uuId);
                    }
                return UnitValue.INSTANCE;
        }

    }

    public KeyOrSelectionCallback(boolean z, SnapshotStateSet snapshotStateSet, SelectableItem selectableItem) {
        this.kind = 1;
        this.flag = z;
        this.target = snapshotStateSet;
        this.callback = selectableItem;    }

}
