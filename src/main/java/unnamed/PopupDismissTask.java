/*
 * Runnable that acts on a list popup host's drop-down list: kind 0 hides the list's selection and
 * requests layout, and any other kind may show the popup again.
 */
package unnamed;

public final class PopupDismissTask implements Runnable {
    public final int kind;
    public final ListPopupHost host;

    public PopupDismissTask(ListPopupHost listPopupHost, int i) {
        this.kind = i;
        this.host = listPopupHost;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                PopupListView list = this.host.dropDownList;
                if (list != null) {
                    list.setListSelectionHidden(true);
                    list.requestLayout();
                }
                return;
            }
            default: {
                ListPopupHost listPopupHost = this.host;
                PopupListView list = listPopupHost.dropDownList;
                // Reshows only when the list is attached and shows fewer views than it has items,
                // with no more views than listItemExpandMaximum. For example, 20 items, 8 views
                // and a maximum of 10 reshows, while 12 views does not.
                if (list != null && list.isAttachedToWindow() && listPopupHost.dropDownList.getCount() > listPopupHost.dropDownList.getChildCount() && listPopupHost.dropDownList.getChildCount() <= listPopupHost.listItemExpandMaximum) {
                    listPopupHost.popup.setInputMethodMode(2);
                    listPopupHost.show();
                    return;
                }
                return;
            }
        }
    }
}
