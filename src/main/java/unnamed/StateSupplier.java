/*
 * Zero-argument callback whose caseIndex chooses a result from a StateOwner. Index 0 formats the
 * current input state, index 1 returns the text field's snapshot text as a String, and any other
 * index tears down the owner's work and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateSupplier implements Function0 {
    public final int caseIndex;
    public final StateOwner owner;

    public StateSupplier(StateOwner object, int i) {
        this.caseIndex = i;
        this.owner = object;
    }

    @Override
    public final Object invoke() {
        int caseIndex = this.caseIndex;
        StateOwner owner = this.owner;

        switch (caseIndex) {
            case 0:
                return owner.formatState(owner.inputState.current());
            case 1:
                return owner.textField.state.getSnapshot().text.toString();
            default:
                // Cancels the pending job if one exists; otherwise it closes the owner with true
                // instead.
                if (owner.pendingJob != null) {
                    ((ShutdownHandler) owner.requirePendingJob()).cancelIfActive();
                } else {
                    owner.close(true);
                }

                return Unit.INSTANCE;
        }
    }
}
