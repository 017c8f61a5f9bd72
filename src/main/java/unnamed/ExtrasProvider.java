package unnamed;

import androidx.fragment.app.Fragment;

import kotlin.Lazy;

import viewmodels.FactoryProducer;

/**
 * The factory producer of a fragment's view model lazy (the owner's default factory, else the
 * fragment's), under the name the child contacts screen uses.
 */
public final class ExtrasProvider extends FactoryProducer {
    public ExtrasProvider(Fragment fragment, Lazy owner, int kind) {
        super(fragment, owner, kind);
    }
}
