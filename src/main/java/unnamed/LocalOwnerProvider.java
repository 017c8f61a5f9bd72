/*
 * Supplies a ViewModelProvider.Factory on demand: it reads the current owner out of stateHolder
 * and prefers that owner's default factory, falling back to the fragment's own default factory.
 * All three kind branches run the same steps, so kind does not change the result.
 */
package unnamed;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LocalOwnerProvider extends Lambda implements Function0 {
    public final int kind;
    public final XavatarFragment ownerProvider;
    public final StatefulValue stateHolder;

    public LocalOwnerProvider(XavatarFragment xavatarFragment, StatefulValue statefulValue, int i) {
        // Arity 0 matches Function0: invoke takes no arguments.
        super(0);
        this.kind = i;
        this.ownerProvider = xavatarFragment;
        this.stateHolder = statefulValue;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        XavatarFragment xavatarFragment = this.ownerProvider;
        // Stays null unless the owner implements HasDefaultViewModelProviderFactory, which
        // otherwise routes to the fallback.
        HasDefaultViewModelProviderFactory factoryOwner = null;
        StatefulValue statefulValue = this.stateHolder;
        switch (i) {
            case 0:
                // The owner is read on every invoke, so a later change in stateHolder reaches the
                // next call; a null owner fails the instanceof test and falls back.
                ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) statefulValue.getValue();
                if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
                }
                if (factoryOwner != null) {
                    ViewModelProvider.Factory viewModelFactory = factoryOwner.getDefaultViewModelProviderFactory();
                    // A factory-capable owner can still return null, which also takes the
                    // fallback.
                    if (viewModelFactory != null) {
                        return viewModelFactory;
                    }
                }
                // Fallback: the fragment's default factory, used when the owner offers none.
                ViewModelProvider.Factory viewModelFactory2 = xavatarFragment.getDefaultViewModelProviderFactory();
                return viewModelFactory2;
            case 1:
                // Same lookup and fallback as case 0.
                ViewModelStoreOwner storeOwner2 = (ViewModelStoreOwner) statefulValue.getValue();
                if (storeOwner2 instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner2;
                }
                if (factoryOwner != null) {
                    ViewModelProvider.Factory viewModelFactory3 = factoryOwner.getDefaultViewModelProviderFactory();
                    if (viewModelFactory3 != null) {
                        return viewModelFactory3;
                    }
                }
                ViewModelProvider.Factory viewModelFactory22 = xavatarFragment.getDefaultViewModelProviderFactory();
                return viewModelFactory22;
            default:
                // Same lookup and fallback as case 0.
                ViewModelStoreOwner storeOwner3 = (ViewModelStoreOwner) statefulValue.getValue();
                if (storeOwner3 instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner3;
                }
                if (factoryOwner != null) {
                    ViewModelProvider.Factory viewModelFactory4 = factoryOwner.getDefaultViewModelProviderFactory();
                    if (viewModelFactory4 != null) {
                        return viewModelFactory4;
                    }
                }
                ViewModelProvider.Factory viewModelFactory222 = xavatarFragment.getDefaultViewModelProviderFactory();
                return viewModelFactory222;
        }
    }
}
