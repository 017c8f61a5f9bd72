package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.fragment.NavHostFragment;

public abstract class NavigationHostActivity extends BindingActivity {
    public abstract void onNavigationReady(NavigationController navController, Bundle savedInstanceState);

    public abstract void configureNavigation(NavigationController navController);

    public NavigationHostActivity() {
        super(ParentToolbarBindingInflater.INSTANCE);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setSupportActionBar(((ParentToolbarBinding) getBinding()).toolbar);
        SupportActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.show();
        }
        SupportActionBar actionBar2 = getSupportActionBar();
        if (actionBar2 != null) {
            actionBar2.setDisplayHomeAsUpEnabled(true);
        }
        View container = ((ParentToolbarBinding) getBinding()).container;
        FragmentManager fragmentManager = getSupportFragmentManager();
        // The host fragment is found by the "content" tag, so it is reused across recreations
        // instead of added twice.
        Fragment existing = fragmentManager.findFragmentByTag("content");
        Argument hostAndCreated;
        // An attached host needs no transaction and counts as not created.
        if (existing != null && !existing.mDetached) {
            hostAndCreated = new Argument(existing, Boolean.FALSE);
        } else {
            Fragment host = existing == null ? new NavHostFragment() : existing;
            boolean reused = host == existing;
            FragmentTransactionRecord transaction = new FragmentTransactionRecord(fragmentManager);
            Fragment current = fragmentManager.findFragmentById(container.getId());
            transaction.setPrimaryNavigation((NavHostFragment) host);
            // If the host already occupies the container, it only needs re-attaching when it was
            // detached.
            if (current == host) {
                if (reused && host.mDetached) {
                    // Re-attach the detached host fragment
                    transaction.addOp(new FragmentOp(7, host));
                }
            } else {
                if (current != null && !current.mDetached) {
                    // Any other fragment in the container is detached so the host replaces it.
                    transaction.detach(current);
                }
                if (reused) {
                    // Op 7 re-attaches the existing host; a new host is added under the "content"
                    // tag.
                    transaction.addOp(new FragmentOp(7, host));
                } else {
                    transaction.doAddOp(container.getId(), host, "content", 1);
                }
            }
            // Commit the transaction immediately
            if (transaction.addToBackStack) {
                // An immediate commit cannot join the back stack, so this case fails before the
                // transaction runs.
                Preconditions2.illegalState("This transaction is already being added to the back stack");
                return;
            }
            transaction.allowAddToBackStack = false;
            // Runs synchronously so the host's controller exists when getNavController is called
            // below.
            transaction.manager.execSingleAction(transaction, false);
            hostAndCreated = new Argument(host, Boolean.valueOf(host != existing));
        }
        NavigationController navController = ((NavHostFragment) hostAndCreated.first).getNavController();
        // Configuration comes before the listener and onNavigationReady, so both see the
        // configured controller.
        configureNavigation(navController);
        navController.addDestinationListener(new NavigationLogListener(this));
        onNavigationReady(navController, bundle);
    }

    @Override
    public boolean onSupportNavigateUp() {
        NavigationController navController = PlatformUtils.findNavController(((ParentToolbarBinding) getBinding()).container);
        if (LogUtils.isLoggable(4, "navigation")) {
            LogUtils.println(4, "navigation", "navigate up", null);
        }
        ClientCache.factory.crashReporter().log("[navigation] navigate up");
        // Falls back to the default handling only when the controller cannot navigate up.
        if (!navController.navigateUp()) {
            return super.onSupportNavigateUp();
        }
        return false;
    }
}
