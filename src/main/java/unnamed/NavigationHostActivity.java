/*
 * Base activity that shows a top app bar with an up arrow and hosts navigation in a
 * NavHostFragment placed in the binding's content view. onCreate finds or creates that fragment
 * under the tag "content" and makes it the primary navigation fragment. It then passes the
 * fragment's NavController to configureNavigation, to a logging destination listener, and to
 * onNavigationReady, in that order. onSupportNavigateUp logs the up action and asks the controller
 * to navigate up.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.appcompat.app.ActionBar;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;

public abstract class NavigationHostActivity extends BindingActivity {
    public abstract void onNavigationReady(NavController navController, Bundle savedInstanceState);

    public abstract void configureNavigation(NavController navController);

    public NavigationHostActivity() {
        super(ParentToolbarBindingInflater.INSTANCE);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setSupportActionBar(((ParentToolbarActivityBinding) getBinding()).topAppBar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.show();
        }
        ActionBar actionBar2 = getSupportActionBar();
        if (actionBar2 != null) {
            actionBar2.setDisplayHomeAsUpEnabled(true);
        }
        View container = ((ParentToolbarActivityBinding) getBinding()).content;
        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment existing = fragmentManager.findFragmentByTag("content");
        Argument hostAndCreated;
        // A host that is found by tag and is attached is reused without any transaction and
        // reported as not newly created.
        if (existing != null && !existing.isDetached()) {
            hostAndCreated = new Argument(existing, Boolean.FALSE);
        } else {
            // A detached host found by tag is reattached rather than replaced; a new
            // NavHostFragment is created only when the tag finds nothing.
            Fragment host = existing == null ? new NavHostFragment() : existing;
            boolean reused = host == existing;
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            Fragment current = fragmentManager.findFragmentById(container.getId());
            transaction.setPrimaryNavigationFragment(host);
            // If the container already shows this host, only a detached reused host needs
            // attaching.
            if (current == host) {
                if (reused && host.isDetached()) {
                    // Re-attach the detached host fragment
                    transaction.attach(host);
                }
            } else {
                // Any other attached fragment in the container is detached so that only the host
                // is shown there.
                if (current != null && !current.isDetached()) {
                    transaction.detach(current);
                }
                if (reused) {
                    transaction.attach(host);
                } else {
                    transaction.add(container.getId(), host, "content");
                }
            }
            // Commit the transaction immediately (FragmentTransaction.commitNow: an immediate commit
            // cannot join the back stack, and it runs synchronously so the host's controller
            // exists when getNavController is called below).
            transaction.commitNow();
            // The second value is true only when a new NavHostFragment was created here.
            hostAndCreated = new Argument(host, Boolean.valueOf(host != existing));
        }
        NavController navController = ((NavHostFragment) hostAndCreated.first).getNavController();
        // configureNavigation runs before the listener is added and before onNavigationReady, so
        // the controller is already configured when those run.
        configureNavigation(navController);
        navController.addOnDestinationChangedListener(new NavigationLogListener(this));
        onNavigationReady(navController, bundle);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The controller is looked up again from the content view instead of being kept from
        // onCreate.
        NavController navController = Navigation.findNavController(((ParentToolbarActivityBinding) getBinding()).content);
        if (LogUtils.isLoggable(4, "navigation")) {
            LogUtils.println(4, "navigation", "navigate up", null);
        }
        ClientCache.factory.crashReporter().log("[navigation] navigate up");
        // navigateUp returns false when it cannot go up; the superclass's default handling then
        // decides the result.
        if (!navController.navigateUp()) {
            return super.onSupportNavigateUp();
        }
        return true;
    }
}
