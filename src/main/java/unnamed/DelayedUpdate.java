/*
 * Runnable that publishes a progress fraction as a whole percentage: run takes the owner's parent
 * and, when value is above zero, writes value * 100, converted by MathUtil.toInteger, into that
 * parent's api as a MutableStateFlow.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class DelayedUpdate implements Runnable {
    public final UpdateOwner owner;
    public final double value;

    public DelayedUpdate(UpdateOwner owner, double value) {
        this.owner       = owner;
        this.value = value;
    }

    @Override
    public void run() {
        UpdateOwner receiver = (UpdateOwner) owner.parent;
        double verificationProgress = value;
        // Zero or negative values skip the write, so the flow keeps its last percentage.
        if (verificationProgress > 0d) {
            CombinedApi manager = (CombinedApi) receiver.api;
            Integer percentage =
                    MathUtil.toInteger(verificationProgress * 100d);
            ((MutableStateFlow) manager).setValue(percentage);
        }
    }
}
