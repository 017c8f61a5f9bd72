/*
 * Supplies an int from a ParticipantState each time it is invoked: kind 0 reads the count from the
 * participant's info, and any other kind reads maxLines from the ShiftedLayout held in its Compose
 * state.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;


public final class IntStateSupplier implements Function0 {
    public final int kind;
    public final ParticipantState participant;

    public IntStateSupplier(ParticipantState participantState, int i) {
        this.kind = i;
        this.participant = participantState;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        return
                kind == 0 ?
                participant.getInfo().count
                : ((ShiftedLayout)((MutableState)participant.state).getValue()).maxLines;
    }
}
