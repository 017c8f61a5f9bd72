package unnamed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * A producer of a fragment's lazily resolved view model, in the two forms the screens make it.
 * Made over a fragment (ChatMessagesFragment): the owner producer, the fragment itself is the view
 * model store owner (what {@code by viewModels()} uses by default); the kind names the view model.
 * Made over the lazily found owner (InviteFragment): an even kind gives the owner's ViewModelStore,
 * an odd kind its default creation extras, or the empty extras when it has no default factory.
 */
public final class ViewModelOwnerProducer implements Function0 {
    public final Object source;
    public final int kind;

    public ViewModelOwnerProducer(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.source instanceof Fragment) {
            return this.source;
        }
        ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy<?>) this.source).getValue();
        if (this.kind % 2 == 0) {
            return owner.getViewModelStore();
        }
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            return ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras();
        }
        return CreationExtras.Empty.INSTANCE;
    }
}
