package unnamed;

import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Loads one batch of a ReactionDao relation, chosen by index: Room's relation fetch hands it the
 * batches of at most 999 keys.
 */
public final class ActionDispatcher4 implements Function1 {

    public final int index;
    public final ReactionDao owner;
    public final SupportDatabase target;

    public ActionDispatcher4(ReactionDao owner, SupportDatabase target, int index) {
        this.index = index;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final Object invoke(Object param) {
        Unit unit = Unit.INSTANCE;
        // Indexes 0 to 2 expect a LongSparseArray keyed by message id. Any other index expects an
        // ArrayMap keyed by user uuid.
        switch (this.index) {
            case 0: {
                LongSparseArray map = (LongSparseArray) param;
                this.owner.loadReplyTargets(this.target, map);
                return unit;
            }
            case 1: {
                LongSparseArray map = (LongSparseArray) param;
                this.owner.loadFirstLists(this.target, map);
                return unit;
            }
            case 2: {
                LongSparseArray map = (LongSparseArray) param;
                this.owner.loadSecondLists(this.target, map);
                return unit;
            }
        }
        ArrayMap users = (ArrayMap) param;
        this.owner.loadReactions(this.target, users);
        return unit;
    }
}
