package unnamed;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * The store and extras producers of a fragment's lazily resolved view model (what
 * {@code by viewModels(ownerProducer = ...)} builds), over the lazily found store owner. An even
 * kind gives the owner's ViewModelStore; an odd kind gives the owner's default creation extras, or
 * the empty extras when the owner has no default factory.
 */
public final class ViewModelStoreLambda implements Function0 {
    public final Lazy owner;
    public final int kind;

    public ViewModelStoreLambda(Lazy owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) this.owner.getValue();
        if (this.kind % 2 == 0) {
            return storeOwner.getViewModelStore();
        }
        if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
            return ((HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelCreationExtras();
        }
        return CreationExtras.Empty.INSTANCE;
    }
}
