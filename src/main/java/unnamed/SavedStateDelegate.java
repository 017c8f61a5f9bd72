/*
 * Bridges a Compose SaveableStateRegistry to the androidx SavedStateRegistryOwner interface.
 * Saveable calls are forwarded to the wrapped registry, while the SavedStateRegistry state lives
 * as one entry of that registry under the androidx.savedstate.SavedStateRegistry key: it is
 * restored at construction, and a SwitchTask3 is registered under the same key. The lifecycle
 * registry and the saved-state controller are created lazily on first use.
 */
package unnamed;

import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.savedstate.SavedStateRegistry;
import androidx.savedstate.SavedStateRegistryController;
import androidx.savedstate.SavedStateRegistryOwner;

import androidx.lifecycle.LifecycleRegistry;

import android.os.Bundle;

import java.util.Map;

import kotlin.jvm.functions.Function0;

public final class SavedStateDelegate implements SaveableStateRegistry, SavedStateRegistryOwner {
    public LifecycleRegistry lifecycleRegistry;
    public SavedStateRegistryController savedStateController;
    public final SaveableStateRegistry owner;

    public SavedStateDelegate(SaveableStateRegistry savedStateStore) {
        this.owner = savedStateStore;
        // Restoring must happen here, before any getSavedStateRegistry call, because that method
        // creates the controller with no saved state when none exists yet.
        Object restored = savedStateStore.consumeRestored("androidx.savedstate.SavedStateRegistry");
        // A value under the key that is not a Bundle is treated as no saved state.
        Bundle bundle = restored instanceof Bundle ? (Bundle) restored : null;
        if (bundle != null && this.savedStateController == null) {
            SavedStateRegistryController fractionProvider = SavedStateRegistryController.create(this);
            this.savedStateController = fractionProvider;
            fractionProvider.performRestore(bundle);
        }
        savedStateStore.registerProvider("androidx.savedstate.SavedStateRegistry", new SwitchTask3(2, this));
    }

    @Override
    public final SaveableStateRegistry.Entry registerProvider(String str, Function0 callback2) {
        return this.owner.registerProvider(str, callback2);
    }

    @Override
    public final LifecycleRegistry getLifecycle() {
        LifecycleRegistry lifecycleRegistry = this.lifecycleRegistry;
        if (lifecycleRegistry != null) {
            return lifecycleRegistry;
        }
        // createUnsafe builds a registry without main-thread checks; it is created once and then
        // reused.
        LifecycleRegistry lifecycleRegistry2 = LifecycleRegistry.createUnsafe(this);
        this.lifecycleRegistry = lifecycleRegistry2;
        return lifecycleRegistry2;
    }

    @Override
    public final boolean canBeSaved(Object obj) {
        return this.owner.canBeSaved(obj);
    }

    @Override
    public final Map performSave() {
        return this.owner.performSave();
    }

    @Override
    public final Object consumeRestored(String str) {
        return this.owner.consumeRestored(str);
    }

    @Override
    public final SavedStateRegistry getSavedStateRegistry() {
        SavedStateRegistryController fractionProvider = this.savedStateController;
        // With no Bundle restored in the constructor, the controller is created here and restored
        // from null, giving an empty registry; later calls reuse it.
        if (fractionProvider == null) {
            SavedStateRegistryController fractionProvider2 = SavedStateRegistryController.create(this);
            this.savedStateController = fractionProvider2;
            fractionProvider2.performRestore(null);
            fractionProvider = fractionProvider2;
        }
        return fractionProvider.getSavedStateRegistry();
    }
}
