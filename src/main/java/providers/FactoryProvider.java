package providers;

import androidx.fragment.app.Fragment;

import kotlin.Lazy;

import viewmodels.FactoryProducer;

/**
 * The factory producer of a fragment's view model lazy (viewmodels.FactoryProducer under the name
 * the add-classmate screen uses).
 */
public final class FactoryProvider extends FactoryProducer {
    public FactoryProvider(Fragment fragment, Lazy owner, int kind) {
        super(fragment, owner, kind);
    }
}
