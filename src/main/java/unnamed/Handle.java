package unnamed;

import android.app.Dialog;
import androidx.compose.material3.TooltipState;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.ui.window.PopupLayout;

/**
 * What a DisposableEffect returns: its onDispose body, chosen by kind, run on the object the
 * effect set up when the effect leaves the composition or its keys change.
 * 0: a dialog window shown by the effect is dismissed and its composition disposed;
 * 1: a popup added to the window manager has its composition disposed and is removed;
 * 2: a tooltip state is told its tooltip left the composition;
 * 3: a view listener registration is taken off its view;
 * 4: an app dialog shown by the effect is dismissed;
 * 5: the permission requester lets go of the launcher the effect gave it;
 * 6: a counted reference to a cache entry is closed.
 */
public final class Handle implements DisposableEffectResult {
    public final int kind;
    public final Object target;

    public Handle(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void dispose() {
        switch (this.kind) {
            case 0: {
                DialogWindow dialog = (DialogWindow) this.target;
                dialog.dismiss();
                dialog.disposeComposition();
                return;
            }
            case 1: {
                PopupLayout popup = (PopupLayout) this.target;
                popup.disposeComposition();
                popup.dismiss();
                return;
            }
            case 2: {
                ((TooltipState) this.target).onDispose();
                return;
            }
            case 3: {
                ((ListenerRegistration) this.target).dispose();
                return;
            }
            case 4: {
                ((Dialog) this.target).dismiss();
                return;
            }
            case 5: {
                ((ContactsPermissionRequester) this.target).launcher = null;
                return;
            }
            default: {
                try {
                    ((AutoCloseable) this.target).close();
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
                return;
            }
        }
    }
}
