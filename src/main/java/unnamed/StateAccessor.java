package unnamed;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * A producer of a view model lazy that reads the lazily found owner (as ProducerLambda does for
 * its lazy-owner cases): kind 2 gives the owner's view model store, kind 3 its default creation
 * extras (empty when the owner has no default factory).
 */
public final class StateAccessor implements Function0 {
    public final Lazy owner;
    public final int kind;

    public StateAccessor(Lazy owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) this.owner.getValue();
        switch (this.kind) {
            case 2:
                return storeOwner.getViewModelStore();
            case 3:
                return storeOwner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelCreationExtras()
                        : CreationExtras.Empty.INSTANCE;
            default:
                throw new IllegalStateException("StateAccessor kind " + this.kind);
        }
    }
}
