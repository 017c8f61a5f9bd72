/*
 * Pairs a target object with an int value so one instance can act as an Acceptor or a
 * NestedStateListener. As an Acceptor it passes value to the ValueSink it receives: through
 * setValue when kind is 0, and through accept with target otherwise. As a listener, target must be
 * a SideSheetBehavior and value the state to move it to.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;

public final class ListenerAdapter implements Acceptor, NestedStateListener {

    public final int kind;
    public final Object target;
    public final int value;

    public ListenerAdapter(Object sheetBehavior, int state, int kind) {
        this.kind = kind;
        this.target = sheetBehavior;
        this.value = state;
    }

    @Override
    public void onAccept(Object action) {
        switch (kind) {
            case 0:
                TargetHolder handler = (TargetHolder) target;
                ValueSink callback = (ValueSink) action;
                PendingEntry observer = handler.entry;
                callback.setValue(value);
                break;
            default:
                ResultHolder holder = (ResultHolder) target;
                int state = value;
                ValueSink notifier = (ValueSink) action;
                notifier.accept(holder, state);
                break;
        }
    }

    @Override
    public boolean onNestedState(View child) {
        SideSheetBehavior sheetBehavior = (SideSheetBehavior) target;
        int i = value;
        // States 1 and 2 are refused with IllegalArgumentException, whose message names
        // STATE_DRAGGING or STATE_SETTLING.
        if (i == 1 || i == 2) {
            boolean dragging = i == 1;
            throw new IllegalArgumentException(LogUtils.B(new StringBuilder("STATE_"),
                    dragging ? "DRAGGING" : "SETTLING", " should not be set externally."));
        }

        Reference viewRef = sheetBehavior.p;
        if (viewRef == null || viewRef.get() == null) {
            sheetBehavior.s(i);
            return true;
        }

        View sheet = (View) sheetBehavior.p.get();
        StateRunnable runnable = new StateRunnable(sheetBehavior, i, 12);
        ViewParent parent = sheet.getParent();
        // The change is posted to the sheet while its parent awaits layout and the sheet is
        // attached, and runs at once otherwise. Every non-throwing path returns true.
        if (parent != null && parent.isLayoutRequested() && sheet.isAttachedToWindow()) {
            sheet.post(runnable);
            return true;
        }

        runnable.run();
        return true;
    }
}
