package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The member dialog's dismissal on the participants screen (ChatFragment, kind 4): no member is
 * selected any more, so the dialog closes. The kind field tells R8's merged lambdas apart; the
 * screen builds kind 4 only.
 */
public final class SelectionClearer implements Function0 {
    public final MutableState selected;
    public final int kind;

    public SelectionClearer(MutableState selected, int kind) {
        this.selected = selected;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 4:
                this.selected.setValue(null);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("SelectionClearer kind " + this.kind);
        }
    }
}
