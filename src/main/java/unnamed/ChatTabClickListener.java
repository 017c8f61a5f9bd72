/*
 * Turns a click into a ChatOrigin value and sends it to the host fragment's
 * FriendRequestViewModel. Each listener is built with a fixed tab index and its fragment. The view
 * model is fetched through viewModelDelegate only when a click happens, so it need not exist when
 * the listener is created.
 */
package unnamed;

import android.view.View;

public final class ChatTabClickListener implements View.OnClickListener {
    public final int index;
    public final ProfileSetupFragment owner;

    @Override
    public void onClick(View view) {
        int tab = index;
        ProfileSetupFragment host = owner;
        ChatOrigin launchContext;
        // Index 0 sends Chat, 1 sends Call and 2 sends Elsewhere. Every other value, negatives
        // included, falls to default and sends Stranger; for example index 7 emits Stranger.
        switch (tab) {
            case 0: {
                FriendRequestViewModel viewModel = (FriendRequestViewModel) host.viewModelDelegate.getValue();
                launchContext = ChatOrigin.Chat;
                viewModel.emit(launchContext);
                return;
            }
            case 1: {
                FriendRequestViewModel viewModel = (FriendRequestViewModel) host.viewModelDelegate.getValue();
                launchContext = ChatOrigin.Call;
                viewModel.emit(launchContext);
                return;
            }
            case 2: {
                FriendRequestViewModel viewModel = (FriendRequestViewModel) host.viewModelDelegate.getValue();
                launchContext = ChatOrigin.Elsewhere;
                viewModel.emit(launchContext);
                return;
            }
            default: {
                FriendRequestViewModel viewModel = (FriendRequestViewModel) host.viewModelDelegate.getValue();
                launchContext = ChatOrigin.Stranger;
                viewModel.emit(launchContext);
            }
        }
    }

    /**
     * The arguments come in the order (fragment, tab) but are stored in the order index, owner.
     */
    public ChatTabClickListener(ProfileSetupFragment fragment, int tab) {
        this.index = tab;
        this.owner = fragment;
    }
}
