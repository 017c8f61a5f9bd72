/*
 * Suspension frame for ItemLoader.load: its fields keep the item list, the current item, the loop
 * index, the count and the last result between suspensions. invokeSuspend stores the resumed
 * value, sets the high bit of label, and calls load again with itself.
 */
package unnamed;

import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ItemLoadContinuation extends ContinuationImpl {
    public List items;
    public LoadedItem current;
    public int index;
    public int count;
    public Object result;
    public int label;
    public final ItemLoader owner;

    public ItemLoadContinuation(ItemLoader owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(null, this);
    }
}
