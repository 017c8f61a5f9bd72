/*
 * When the popup is dismissed, unregisters the stored global layout listener from the popup
 * anchor's view tree observer, so the listener stops firing once the popup has closed.
 */
package unnamed;

import android.view.ViewTreeObserver;
import android.widget.PopupWindow;

public final class PopupDismissListener
implements PopupWindow.OnDismissListener {
    public final DropdownPopup popup;
    public final LayoutListener listener;

    public PopupDismissListener(DropdownPopup dropdownPopup, LayoutListener layoutListener) {
        this.popup = dropdownPopup;
        this.listener = layoutListener;
    }

    @Override
    public final void onDismiss() {
        ViewTreeObserver viewTreeObserver = this.popup.anchorView.getViewTreeObserver();
        // With no observer there is nothing to unregister from.
        if (viewTreeObserver == null) return;
        viewTreeObserver.removeGlobalOnLayoutListener(this.listener);
    }
}
