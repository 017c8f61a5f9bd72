/*
 * When invoked with an Activity and a Menu, inflates the change-room menu and wires the wishlist
 * and user-items entries to click handlers. It sets the user-items visibility from showItems, then
 * launches a coroutine in the host's lifecycle scope with the binding and the inflated menu. It
 * returns the Unit singleton.
 */
package unnamed;

import android.app.Activity;
import android.view.Menu;
import android.view.MenuItem;

import com.garvivel.android.messenger.R;

import java.util.Objects;
import kotlin.Unit;

public final class ChangeRoomMenuCallback implements SuspendFunction2 {
    public final ChangeRoomBinding binding;
    public final boolean showItems;
    public final ChangeRoomHost viewModel;
    public final boolean canOpenWishlist;

    public ChangeRoomMenuCallback(ChangeRoomBinding binding, boolean showItems, ChangeRoomHost viewModel, boolean canOpenWishlist) {
        super();
        this.binding = binding;
        this.showItems = showItems;
        this.viewModel = viewModel;
        this.canOpenWishlist = canOpenWishlist;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Activity activity = (Activity) first;
        Menu menu = (Menu) second;
        // These getClass() calls throw on a null activity or menu before anything is inflated.
        activity.getClass();
        menu.getClass();
        activity.getMenuInflater().inflate(R.menu.change_room_menu, menu);
        // Objects.requireNonNull throws if the binding root has no context; both handlers use the
        // root view's context.
        MenuItemBinder.bind(menu.findItem(R.id.change_room_wishlist), new MenuActionHandler(Objects.requireNonNull(binding.root.getContext()), new WishlistClickAction(this.canOpenWishlist, this.viewModel), 1));
        MenuItem userItemsItem = MenuItemBinder.bind(menu.findItem(R.id.change_room_user_items), new MenuActionHandler(Objects.requireNonNull(binding.root.getContext()), new ChangeRoomAction(2, viewModel), 1));
        // Visibility is applied only when bind returns an item.
        if (userItemsItem != null) {
            userItemsItem.setVisible(this.showItems);
        }
        ScreenLifecycleOwner lifecycleOwner = this.viewModel.getLifecycleOwner();
        lifecycleOwner.getLifecycle();
        // The launched work receives the menu inflated above, so it has to run after inflation.
        CoroutineLauncher.launch(LifecycleScopes.scopeOf(lifecycleOwner.registry), null, null, new ActionContinuation3(this.binding, menu, null, 9), 3);
        return UnitValue.INSTANCE;
    }
}
