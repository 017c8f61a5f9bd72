package unnamed;

import androidx.lifecycle.LifecycleRegistry;

import android.os.Bundle;

import java.util.Map;

/**
 * Saved-state owner that forwards value lookups to the wrapped store and creates its lifecycle and
 * registry controller lazily.
 */
public final class SavedStateDelegate implements StateHandleOwner, SavedStateRegistryOwner {
    public LifecycleRegistry lifecycleRegistry;
    public FractionProvider savedStateController;
    public final SavedStateStore owner;

    public SavedStateDelegate(SavedStateStore savedStateStore) {
        this.owner = savedStateStore;
        // A Bundle saved under the registry key is restored at construction; any other value or
        // absence means starting fresh.
        Object restored = savedStateStore.getValue("androidx.savedstate.SavedStateRegistry");
        Bundle bundle = restored instanceof Bundle ? (Bundle) restored : null;
        if (bundle != null && this.savedStateController == null) {
            StateRegistry stateRegistry = new StateRegistry(this, new SwitchTask3(4, this));
            FractionProvider fractionProvider = new FractionProvider(stateRegistry, 3);
            this.savedStateController = fractionProvider;
            fractionProvider.restore(bundle);
        }
        // Registered after the restore so the store gets the callback for this key whether or not
        // state was restored.
        savedStateStore.obtainViewModel("androidx.savedstate.SavedStateRegistry", new SwitchTask3(2, this));
    }

    @Override // unnamed.StateHandleOwner
    public final ViewModelHandle obtainViewModel(String str, Callback2 callback2) {
        return this.owner.obtainViewModel(str, callback2);
    }

    @Override
    public final LifecycleRegistry getLifecycle() {
        LifecycleRegistry lifecycleRegistry = this.lifecycleRegistry;
        if (lifecycleRegistry != null) {
            return lifecycleRegistry;
        }
        // Created on first call and cached, so every caller shares one registry.
        LifecycleRegistry lifecycleRegistry2 = LifecycleRegistry.createUnsafe(this);
        this.lifecycleRegistry = lifecycleRegistry2;
        return lifecycleRegistry2;
    }

    @Override // unnamed.StateHandleOwner
    public final boolean hasValue(Object obj) {
        return this.owner.hasValue(obj);
    }

    @Override // unnamed.StateHandleOwner
    public final Map getAllValues() {
        return this.owner.getAllValues();
    }

    @Override // unnamed.StateHandleOwner
    public final Object getValue(String str) {
        return this.owner.getValue(str);
    }

    @Override // unnamed.SavedStateRegistryOwner
    public final FractionProvider getSavedStateRegistry() {
        FractionProvider fractionProvider = this.savedStateController;
        // Created here with a null restore only when no saved Bundle was found in the constructor.
        if (fractionProvider == null) {
            StateRegistry stateRegistry = new StateRegistry(this, new SwitchTask3(4, this));
            FractionProvider fractionProvider2 = new FractionProvider(stateRegistry, 3);
            this.savedStateController = fractionProvider2;
            fractionProvider2.restore(null);
            fractionProvider = fractionProvider2;
        }
        return (FractionProvider) fractionProvider.registry;
    }
}
