/*
 * Function object whose mode picks one of four text-toolbar actions on a TextToolbarHost: run a
 * callback on the view's thread, invalidate the action mode, invalidate its content rectangle, or
 * reset the menu state and return a disposer.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.ActionMode;
import android.view.View;
import androidx.compose.runtime.DisposableEffectScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class ViewActionHandler implements Function1 {
    public final int mode;

    public ViewActionHandler(TextToolbarHost holder, int mode) {
        this.mode = mode;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object actionBlock) {
        switch (this.mode) {
            case 0:
                Function0 action = (Function0) actionBlock;
                View view = this.holder.view;
                Handler handler = view.getHandler();
                Looper looper;
                if (handler != null) {
                    looper = handler.getLooper();
                } else {
                    looper = null;
                }

                // Runs inline when already on the view handler's looper, otherwise posts. With no
                // view handler on a thread without a looper, both sides are null and the action
                // runs inline; with no handler on a looper thread nothing is posted.
                if (looper == Looper.myLooper()) {
                    action.invoke();
                } else {
                    Handler viewHandler = view.getHandler();
                    if (viewHandler != null) {
                        viewHandler.post(new RunnableAdapter(0, action));
                    }
                }

                return Unit2.INSTANCE;
            case 1:
                ActionMode actionMode = this.holder.actionMode;
                // Both invalidations do nothing while no action mode is showing.
                if (actionMode != null) {
                    actionMode.invalidate();
                }

                return Unit2.INSTANCE;
            case 2:
                ActionMode currentMode = this.holder.actionMode;
                if (currentMode != null) {
                    currentMode.invalidateContentRect();
                }

                return Unit2.INSTANCE;
            default:
                DisposableEffectScope ignored = (DisposableEffectScope) actionBlock;
                // The returned ToolbarDisposer is what the DisposableEffect runs on dispose.
                this.holder.menuState.reset();
                return new ToolbarDisposer(1, this.holder);
        }
    }

    public final TextToolbarHost holder;
}
