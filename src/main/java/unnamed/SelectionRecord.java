/*
 * View model that reads its values once from the SavedStateHandle: a required long under
 * botChatFlag and an optional int array under animationsFlag. Each int is looked up with
 * CollectionUtils.getOrNull against ContextHolder.DEFAULT, nulls are dropped and the rest form the
 * items set. A missing array gives an empty set.
 */
package unnamed;

import androidx.lifecycle.SavedStateHandle;

import java.util.ArrayList;
import java.util.Set;

public final class SelectionRecord extends ViewModelBase {
    public final BotManager owner;
    public final Set items;
    public final long timestamp;

    public SelectionRecord(SavedStateHandle stateHandle, BotManager owner) {
        // Both getClass calls throw NullPointerException on a null argument before anything is
        // read.
        stateHandle.getClass();
        owner.getClass();
        this.owner = owner;
        this.timestamp = ((Number)WorkScheduler.getRequired(stateHandle, FeatureFlags.botChatFlag)).longValue();
        int[] nArray = (int[])WorkScheduler.getValue(stateHandle, FeatureFlags.animationsFlag);
        Iterable iterable;
        if (nArray != null) {
            ArrayList list = new ArrayList<>(nArray.length);
            for (int n : nArray) {
                list.add((ContextHolder)CollectionUtils.getOrNull(n, ContextHolder.DEFAULT));
            }
            iterable = CollectionUtils.filterNotNull(list);
        } else {
            iterable = null;
        }
        this.items = CollectionUtils.toSet(iterable == null ? EmptyList2.INSTANCE : iterable);
    }
}
