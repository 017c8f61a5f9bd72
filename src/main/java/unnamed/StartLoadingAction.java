/*
 * Callback that, in either mode, unboxes its argument with SelectorOffset.unbox, sets the
 * repository phase to DragPhase.START, and stores the deck in the mutable state. The two switch
 * branches do the same thing.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StartLoadingAction implements Function1 {

    public final int mode;

    public final Repository repository;
    public final Rarity state;
    public final MutableState flow;

    public StartLoadingAction(Repository repository, Rarity deck, MutableState mutableStateFlow, int i) {
        this.mode = i;
        this.repository = repository;
        this.state = deck;
        this.flow = mutableStateFlow;
    }

    @Override
    public final Object invoke(Object obj) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        Rarity deck = this.state;
        MutableState mutableStateFlow = this.flow;
        DragPhase dragPhase = DragPhase.START;
        Repository repository = this.repository;
        switch (mode) {
            case 0:
                // unbox always runs, so the argument must be a value SelectorOffset.unbox accepts.
                long j = SelectorOffset.unbox(obj);
                repository.setPhase(dragPhase);
                mutableStateFlow.setValue(deck);
                return unit;
            default:
                long j2 = SelectorOffset.unbox(obj);
                repository.setPhase(dragPhase);
                mutableStateFlow.setValue(deck);
                return unit;
        }
    }
}
