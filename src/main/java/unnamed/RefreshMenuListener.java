/*
 * Menu click handler that asks the presenter to refresh when the refresh item is clicked and
 * returns true; any other item returns false without action.
 */
package unnamed;

import android.view.MenuItem;

import com.garvivel.android.messenger.R;

public final class RefreshMenuListener implements MenuItemClickHandler, Marker7 {
    public final RefreshablePresenter presenter;

    public RefreshMenuListener(RefreshablePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        if (menuItem.getItemId() != R.id.refresh) {
            return false;
        }
        this.presenter.refresh();
        return true;
    }
}
