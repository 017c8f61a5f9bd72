/*
 * Zero-argument function that supplies a ViewModelProvider.Factory for a fragment, taken from a
 * view model store owner held in a LazyValue when possible. Each call asks the LazyValue for the
 * owner again. Both branches run identical steps, so the variant value doesn't change the result.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import androidx.lifecycle.ViewModelStoreOwner;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelOwnerLambda extends Lambda implements Function0 {
    public final int variant;
    public final Fragment fragment;
    public final LazyValue owner;

    public ViewModelOwnerLambda(Fragment fragment, LazyValue owner, int variant) {
        super(0);
        this.variant = variant;
        this.fragment = fragment;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        androidx.fragment.app.Fragment hostFragment = this.fragment;
        HasDefaultViewModelProviderFactory factoryOwner = null;
        LazyValue owner = this.owner;
        // Prefer the owner's default factory, falling back to the fragment's own.
        switch (variant) {
            case 0: {
                // The lazy value must be a ViewModelStoreOwner or the cast throws
                // ClassCastException; it counts only if it also implements
                // HasDefaultViewModelProviderFactory, and an owner that doesn't, or whose factory
                // comes back null, leads to the host fragment's default factory.
                ViewModelStoreOwner value = (ViewModelStoreOwner) owner.getValue();
                if (value instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) value;
                }
                ViewModelProvider.Factory factory;
                if (factoryOwner != null) {
                    factory = factoryOwner.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                factory = hostFragment.getDefaultViewModelProviderFactory();
                return factory;
            }
            default: {
                // Same lookup as case 0, reached for every variant other than 0.
                ViewModelStoreOwner value = (ViewModelStoreOwner) owner.getValue();
                if (value instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) value;
                }
                ViewModelProvider.Factory factory;
                if (factoryOwner != null) {
                    factory = factoryOwner.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                factory = hostFragment.getDefaultViewModelProviderFactory();
                return factory;
            }
        }
    }
}
