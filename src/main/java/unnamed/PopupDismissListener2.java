package unnamed;

import android.widget.PopupWindow;

/**
 * A popup dismiss listener that does nothing when the popup closes.
 */
public final class PopupDismissListener2 implements PopupWindow.OnDismissListener {
    @Override
    public final void onDismiss() {
    }
}
