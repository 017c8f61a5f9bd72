package providers;

import kotlin.Lazy;

import viewmodels.StoreProducer;

/**
 * The store producer of a fragment's view model lazy (viewmodels.StoreProducer under the name the
 * add-classmate screen uses): the view model store of the lazily found owner.
 */
public final class ViewModelStoreProvider extends StoreProducer {
    public ViewModelStoreProvider(Lazy owner, int kind) {
        super(owner, kind);
    }
}
