package unnamed;

import kotlin.Unit;

/**
 * Dispatches to a ReactionDao operation chosen by index.
 */
public final class ActionDispatcher4 implements SuspendAction6 {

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
        // Indexes 0 to 2 expect a LongKeyMap. Any other index expects a ReactionKey and deletes by
        // key.
        switch (this.index) {
            case 0: {
                LongKeyMap map = (LongKeyMap) param;
                this.owner.insertLongKeys(this.target, map);
                return unit;
            }
            case 1: {
                LongKeyMap map = (LongKeyMap) param;
                this.owner.updateLongKeys(this.target, map);
                return unit;
            }
            case 2: {
                LongKeyMap map = (LongKeyMap) param;
                this.owner.deleteLongKeys(this.target, map);
                return unit;
            }
        }
        ReactionKey reactionKey = (ReactionKey) param;
        this.owner.deleteByKey(this.target, reactionKey);
        return unit;
    }
}
