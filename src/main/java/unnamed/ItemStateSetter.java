/*
 * Callback that updates snapshot state on a StateHolder, with kind choosing the update. Kind 0
 * stores an Update and re-selects the entry for the current selection. Kind 1 sets pending from a
 * nullable millis value. Any other kind selects the entry at the given millis. An entry or record
 * is written only when its year lies in holder.range, although kind 0 always stores the Update
 * itself.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;


public final class ItemStateSetter implements Function1 {

    public final int kind;
    public final StateHolder holder;

    public ItemStateSetter(StateHolder stateHolder, int i) {
        this.kind = i;
        this.holder = stateHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        StateHolder stateHolder = this.holder;
        switch (i) {
            case 0:
                Update packingProgress = (Update) obj;
                Repository repository = stateHolder.repository;
                int updateValue = packingProgress.value;
                Number selected = stateHolder.selectedMillis();
                if (selected != null) {
                    // The selected millis resolves to an entry, and that entry's startMillis is
                    // then resolved again, so the selection snaps to the start of its entry before
                    // the year check.
                    Entry entry = repository.entryAt(repository.entryAt(selected.longValue()).startMillis);
                    if (stateHolder.range.contains(entry.year)) {
                        ((MutableState) stateHolder.selectedEntry).setValue(entry);
                    }
                }
                ((MutableState) stateHolder.update).setValue(packingProgress);
                return unit;
            case 1:
                Long l = (Long) obj;
                MutableState pendingState = stateHolder.pending;
                if (l != null) {
                    Record record = stateHolder.repository.recordAt(l);
                    boolean inRange = stateHolder.range.contains(record.year);
                    // An out-of-range year writes null into pending rather than leaving the
                    // previous record in place.
                    if (!inRange) {
                        record = null;
                    }
                    ((MutableState) pendingState).setValue(record);
                } else {
                    ((MutableState) pendingState).setValue(null);
                }
                return unit;
            default:
                Entry entry2 = stateHolder.repository.entryAt(((Long) obj).longValue());
                if (stateHolder.range.contains(entry2.year)) {
                    ((MutableState) stateHolder.selectedEntry).setValue(entry2);
                }
                return unit;
        }
    }
}
