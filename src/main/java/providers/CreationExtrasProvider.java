package providers;

import kotlin.Lazy;

import viewmodels.ExtrasProducer;

/**
 * The creation-extras producer of a fragment's view model lazy (viewmodels.ExtrasProducer under
 * the name the add-classmate screen uses).
 */
public final class CreationExtrasProvider extends ExtrasProducer {
    public CreationExtrasProvider(Lazy owner, int kind) {
        super(owner, kind);
    }
}
