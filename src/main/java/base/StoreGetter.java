package base;

import kotlin.Lazy;

import viewmodels.StoreProducer;

/**
 * The store producer of a fragment's view model lazy (the store of the lazily found owner), under
 * the name the contacts screens use.
 */
public final class StoreGetter extends StoreProducer {
    public StoreGetter(Lazy owner, int kind) {
        super(owner, kind);
    }
}
