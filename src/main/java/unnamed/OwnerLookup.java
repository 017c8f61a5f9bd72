/*
 * Produces the ViewModelProvider.Factory for a lazily resolved owner. The owner's own default
 * factory is used when it offers one; otherwise the fixed ViewModelHolder's default factory is
 * returned. Both kind values follow this same path.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerLookup extends Lambda implements Function0 {
    public final int kind;
    public final ViewModelHolder owner;
    public final StatefulValue lazyValue;

    public OwnerLookup(ViewModelHolder owner, StatefulValue lazyValue, int providerKind) {
        // Arity 0 matches the no-argument invoke of Function0.
        super(0);
        this.kind = providerKind;
        this.owner = owner;
        this.lazyValue = lazyValue;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // The lazy value is read on each invoke. Only an owner that implements
                // HasDefaultViewModelProviderFactory can supply a factory here.
                ViewModelOwner perhapsViewModelProvider = (ViewModelOwner) this.lazyValue.getValue();
                HasDefaultViewModelProviderFactory extendedProvider = perhapsViewModelProvider instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) perhapsViewModelProvider : null;
                if (extendedProvider != null) {
                    ViewModelProvider.Factory factoryFromExtendedProvider = extendedProvider.getDefaultViewModelProviderFactory();
                    // A null factory from the owner falls through to the holder's factory, as does
                    // an owner without the interface.
                    if (factoryFromExtendedProvider != null) {
                        return factoryFromExtendedProvider;
                    }
                }
                return this.owner.getDefaultViewModelProviderFactory();
            }
            default: {
                ViewModelOwner perhapsViewModelProvider = (ViewModelOwner) this.lazyValue.getValue();
                HasDefaultViewModelProviderFactory extendedProvider = perhapsViewModelProvider instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) perhapsViewModelProvider : null;
                if (extendedProvider != null) {
                    ViewModelProvider.Factory factoryFromExtendedProvider = extendedProvider.getDefaultViewModelProviderFactory();
                    if (factoryFromExtendedProvider != null) {
                        return factoryFromExtendedProvider;
                    }
                }
                return this.owner.getDefaultViewModelProviderFactory();
            }
        }
    }
}
