package base;

import kotlin.Lazy;

import viewmodels.ExtrasProducer;

/**
 * The creation-extras producer of a fragment's view model lazy (the fourth argument of
 * createViewModelLazy: the owner's default extras), under the name the contacts screens use.
 */
public final class FactoryGetter extends ExtrasProducer {
    public FactoryGetter(Lazy owner, int kind) {
        super(owner, kind);
    }
}
