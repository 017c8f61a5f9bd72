package base;

import androidx.fragment.app.Fragment;

import kotlin.Lazy;

import viewmodels.FactoryProducer;

/**
 * The factory producer of a fragment's view model lazy (the fifth argument of
 * createViewModelLazy: the owner's default factory, else the fragment's), under the name the
 * contacts screens use.
 */
public final class CreationExtrasGetter extends FactoryProducer {
    public CreationExtrasGetter(Fragment fragment, Lazy owner, int kind) {
        super(fragment, owner, kind);
    }
}
