package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * A screen's view model that the screen asks to bring its data up to date. ThrottledRefreshTask is
 * one: the view model factory makes it (AppComponent lists it among the Hilt view models) and
 * ChangeRoomActivity resolves it with viewModel().
 */
public abstract class RefreshTask extends ViewModel {
    public abstract void refresh();
}
