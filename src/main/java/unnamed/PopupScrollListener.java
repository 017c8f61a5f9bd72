/*
 * Listens to scroll events from the popup list of a ListPopupHost. onScroll ignores every
 * callback, so only scroll state changes act, and they work on the host's PopupWindow, handler and
 * dismissTask.
 */
package unnamed;

import android.widget.AbsListView;
import android.widget.PopupWindow;

public final class PopupScrollListener implements AbsListView.OnScrollListener {
    public final ListPopupHost host;

    public PopupScrollListener(ListPopupHost host) {
        this.host = host;
    }

    @Override
    public final void onScroll(AbsListView absListView, int i, int i2, int i3) {
    }

    @Override
    public final void onScrollStateChanged(AbsListView absListView, int i) {
        // On a touch scroll, run the pending task at once unless no input method is needed.
        if (i == 1) {
            ListPopupHost listPopupHost = this.host;
            PopupWindow popupWindow = listPopupHost.popupWindow;
            if (popupWindow.getInputMethodMode() != 2 && popupWindow.getContentView() != null) {
                // Removing the queued callback first keeps the handler from running the task a
                // second time later.
                listPopupHost.handler.removeCallbacks(listPopupHost.dismissTask);
                listPopupHost.dismissTask.run();
            }
        }
    }
}
