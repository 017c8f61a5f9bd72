/*
 * When invoked, copies the captured flags and actions into the StateHolder. It then copies the
 * current selection, streams and tracks from the StateSources, and tells the holder's listener
 * what changed. The flag-change notice fires before the later fields are written. The general
 * state-change notice fires only after every field is set.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateUpdate implements Function0 {

    public final StateHolder holder;
    public final boolean flag;
    public final Function0 first;
    public final Function0 second;
    public final boolean flag2;
    public final Function0 third;
    public final Function0 fourth;
    public final StateSources sources;

    public StateUpdate(StateHolder holder, boolean flag, Function0 first, Function0 second, boolean flag2, Function0 third, Function0 fourth, StateSources sources) {
        this.holder = holder;
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.flag2 = flag2;
        this.third = third;
        this.fourth = fourth;
        this.sources = sources;
    }

    @Override
    public final Object invoke() {
        StateHolder holder = this.holder;
        boolean current = holder.flag;
        boolean flag = this.flag;
        // The flag is written and onFlagChanged fires only when the value actually differs, so
        // repeated calls with the same flag send no notice.
        if (current != flag) {
            holder.flag = flag;
            CatalogResult catalogResult = holder.catalogResult;
            // With no catalogResult the holder still gets every update, but no listener is told.
            if (catalogResult != null) {
                ((StateListener) catalogResult.listener).onFlagChanged();
            }
        }
        holder.primaryAction = this.first;
        holder.setSecondaryFlag(this.flag2);
        holder.secondaryAction = this.third;
        holder.tertiaryAction = this.fourth;
        StateSources sources = this.sources;
        // The three states are read at invoke time, not at construction, so the holder receives
        // whatever values they hold at that moment.
        Selection selection = (Selection) ((MutableState) sources.selectionState).getValue();
        List streams = (List) ((MutableState) sources.streamsState).getValue();
        List tracks = (List) ((MutableState) sources.tracksState).getValue();
        holder.selection = selection;
        holder.streams = streams;
        holder.tracks = tracks;
        // Notified last, so the listener sees the holder with every field already updated.
        CatalogResult catalogResult2 = holder.catalogResult;
        if (catalogResult2 != null) {
            ((StateListener) catalogResult2.listener).onStateChanged(holder);
        }
        return Unit.INSTANCE;
    }
}
