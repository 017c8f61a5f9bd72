/*
 * Listens for navigation changes on the main screen. Each change stores the route under the
 * "destination" key of the shared CustomKeys, logs it at level 3 under "coreui" when that level is
 * enabled, and pushes the destination into the view model's loading flow. For destinations that
 * are not dialogs, it sets the view model's loadingState from the bundle's navbar argument. It
 * then checks each bottom-navigation item whose tab route matches a destination in the sequence
 * unfolded from the new one.
 */
package unnamed;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.DialogFragmentNavigator;

import com.garvivel.messenger.main.MainFragment;

import java.util.Iterator;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class NavDestinationListener implements NavController.OnDestinationChangedListener {
    public final MainFragment owner;
    public final MessageTarget navHolder;

    public NavDestinationListener(MainFragment owner, MessageTarget navHolder) {
			this.owner = owner;
			this.navHolder = navHolder;
		}

    @Override
    public final void onDestinationChanged(NavController controller, NavDestination baseNavDestination, Bundle bundle) {
      // getClass() dereferences the destination, so a null one fails here with
      // NullPointerException before any state is touched.
      baseNavDestination.getClass();
      CustomKeys customKeys = ClientCache.factory.get();
      String route = baseNavDestination.getRoute();
      // A destination with no route is recorded as "<->", so the key is never set to null.
      customKeys.set("destination", route == null ? "<->" : route);
      MainFragment mainFragment = owner;
      CallbackViewModel mainViewModel = (CallbackViewModel) mainFragment.navModel.getValue();
      MutableStateFlow mutableState = mainViewModel.loadingState;
	  	if (LogUtils.isLoggable(3, "coreui")) {
        ReflectionUtils.log("On navigate to: ", baseNavDestination.getRoute(), "coreui", 3, null);
	    }

      mainViewModel.loading.setValue(baseNavDestination);
      // Dialog destinations stop here, leaving loadingState and the checked menu item as they
      // were.
      if (!(baseNavDestination instanceof DialogFragmentNavigator.Destination)) {
        int showNavState = 1;
        // No bundle, or no navbar argument, means 1.
        if (bundle != null) {
          showNavState = bundle.getInt("com.garvivel.navigation:navbar", 1);
        }

		// Value 1 sets loadingState to false and 0 sets it to true; any other value, such as 2,
		// leaves it unchanged.
		if (showNavState != 0) {
          if (showNavState == 1) {
			mutableState.setValue(Boolean.FALSE);
          }
        } else {
          mutableState.setValue(Boolean.TRUE);
        }

        Menu menu = navHolder.bottomNavigation.getMenu();
        menu.getClass();
        int size = menu.size();
        // Items with no TabDestination for their id, or one with a null route, are skipped.
        for (int i = 0; i < size; i++) {
          MenuItem item = menu.getItem(i);
          item.getClass();
          TabDestination destinationInfo = (TabDestination) mainFragment.navDestinations.get(item.getItemId());
          String navTargetId = destinationInfo != null ? destinationInfo.route : null;
          if (navTargetId != null) {
            // Check the menu item whose route matches one of the destinations in the sequence.
            Iterator iterator = FlowUtils3.unfoldSeed(new MultiActionFunction(16), baseNavDestination).iterator();
            while (iterator.hasNext()) {
				NavDestination destination1 = (NavDestination) iterator.next();
				destination1.getClass();
				if (Objects3.areEqual(destination1.getRoute(), navTargetId)) {
					item.setChecked(true);
					// Stops at the first matching destination, so an item is set checked at most
					// once per change.
					break;
				}
			}
          }
        }
      }
    }
}
