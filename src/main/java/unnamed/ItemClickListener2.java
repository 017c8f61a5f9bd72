/*
 * Handles a click on a caller item according to the item's active flag and a mode. An inactive
 * item shows an alert built from the item. An active item shows a fixed alert when mode is below
 * 2, and otherwise navigates the host's navigator to Default.route.
 */
package unnamed;

import android.view.View;

public final class ItemClickListener2 implements View.OnClickListener {
    public final AppContext host;
    public final CallerIdentity item;
    public final int mode;

    public ItemClickListener2(AppContext host, CallerIdentity item, int mode) {
        this.host = host;
        this.item = item;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        if (this.item.active) {
            if (this.mode < 2) {
                AppUiHelpers.showDefaultAlert(this.host, new AlertAction(18));
            } else {
                NavigationHost navigator = ChatHostAccessor.hostOf(this.host);
                Group2.navigateTo(navigator, Default.route, null, new ActionDispatcher2(8), 2);
            }
        } else {
            SwitchLambda5 alert = new SwitchLambda5(16, this.item);
            AppUiHelpers.showDefaultAlert(this.host, alert);
        }
    }
}
