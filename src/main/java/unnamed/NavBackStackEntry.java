/*
 * Holds the state of one navigation back-stack entry, taken from a NavEntryOwner: destination,
 * arguments, id, saved state and the host's lifecycle state. It creates a
 * SavedStateRegistryController and a LifecycleRegistry for the owner. updateState attaches and
 * restores saved state only the first time it runs, then moves the registry to the lower of the
 * host state and the entry's currentState. getArgumentsCopy returns a new Bundle, so changing the
 * result leaves the stored arguments as they were.
 */
package unnamed;

import androidx.savedstate.SavedStateRegistryController;

import androidx.lifecycle.LifecycleRegistry;

import androidx.lifecycle.Lifecycle;

import android.os.Bundle;

import java.util.Arrays;
import reflect.KClasses;

public final class NavBackStackEntry {
    public final NavEntryOwner entryOwner;

    /**
     * Set by the first updateState call. It marks that saved state has already been attached and
     * restored.
     */
    public boolean destroyed;
    public final NavDestination destinationRef;

    public final Bundle arguments;
    public Lifecycle.State hostState;

    public final ViewModelStoreProvider savedState;

    public final String route;
    public final Bundle savedArgs;

    public final SavedStateRegistryController savedStateRegistry;
    public final LifecycleRegistry lifecycleRegistry;
    public Lifecycle.State currentState;

    public final ViewModelHolder viewModel;
    public final LazyValue lazyViewModel;

    public NavBackStackEntry(NavEntryOwner owner) {
        this.entryOwner = owner;
        this.destinationRef = owner.destination;
        this.arguments = owner.arguments;
        this.hostState = owner.hostLifecycleState;
        this.savedState = owner.viewModelStoreProvider;
        this.route = owner.id;
        this.savedArgs = owner.savedState;

        this.savedStateRegistry = SavedStateRegistryController.create(owner);
        LazyValue viewModelLazy = new LazyValue(new ValueFactory(15));
        this.lifecycleRegistry = new LifecycleRegistry(owner);
        this.currentState = Lifecycle.State.INITIALIZED;
        this.viewModel = (ViewModelHolder) viewModelLazy.getValue();
        this.lazyViewModel = new LazyValue(new ValueFactory(16));
    }

    public final Bundle getArgumentsCopy() {
        Bundle bundle = this.arguments;
        if (bundle == null) {
            return null;
        }
        // The copy starts from a Bundle built from an empty argument array, and all stored entries
        // are then put into it.
        Bundle copy = Bundles.bundleOf(Arrays.copyOf(new Argument[0], 0));
        copy.putAll(bundle);
        return copy;
    }

    public final void updateState() {
        if (!this.destroyed) {
            SavedStateRegistryController savedStateRegistry = this.savedStateRegistry;
            // performAttach must come before performRestore. The flag makes the pair run once,
            // since SavedStateRegistryController does not allow restoring twice.
            savedStateRegistry.performAttach();
            this.destroyed = true;
            // SavedStateHandles are enabled only when a view model store provider exists, and the
            // call sits between attach and restore.
            if (this.savedState != null) {
                SavedStateHandles.enable(this.entryOwner);
            }
            savedStateRegistry.performRestore(this.savedArgs);
        }
        int ordinal = this.hostState.ordinal();
        int ordinal2 = this.currentState.ordinal();
        LifecycleRegistry registry = this.lifecycleRegistry;
        // The smaller ordinal wins, so the entry never runs ahead of its host. For example, a
        // STARTED host with currentState RESUMED yields STARTED.
        if (ordinal < ordinal2) {
            registry.setCurrentState(this.hostState);
            return;
        }
        registry.setCurrentState(this.currentState);
    }

    @Override
    public final String toString() {
        String name = KClasses.of(NavEntryOwner.class).getSimpleName();
        String idPart = "(" + this.route + ")";
        return name + idPart + " destination=" + this.destinationRef;
    }
}
