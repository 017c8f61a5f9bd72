package unnamed;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function4;

/**
 * The transform of a combine over a WardrobeRepository's flows (a suspend (a, b, c) lambda: its
 * fourth argument is the continuation; it never suspends).
 * Kind 26 (WardrobeHistoryViewModel's wardrobe tab): (saved outfits, whether the wardrobe refresh is
 * pending, the refresh flow's start signal) -> the saved outfits (List of WardrobeEntry, newest
 * first). The outfits are Room's current rows; the other two sources make the tab emit again when
 * the refresh starts and ends, once its rows are taken in.
 */
public final class RepositorySuspendLambda implements Function4 {
    public final WardrobeRepository repository;
    public final int kind;

    public RepositorySuspendLambda(WardrobeRepository repository, Continuation completion, int kind) {
        this.repository = repository;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object first, Object second, Object third, Object continuation) {
        switch (kind) {
            case 26: {
                List outfits = (List) first;
                outfits.getClass();
                return outfits;
            }
            default:
                throw new IllegalStateException("RepositorySuspendLambda kind " + kind);
        }
    }
}
