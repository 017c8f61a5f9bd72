/*
 * Mutable Configurable whose overridden methods only read or write the enabled flag, the bounds
 * and two Function1 action slots. The eight SelectionController fields are public and set by no
 * method here, so they stay null until assigned from outside.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class MutableConfig
implements Configurable {
    public Function1 firstAction;
    public SelectionController first;
    public SelectionController second;
    public SelectionController third;
    public SelectionController fourth;
    public SelectionController fifth;
    public SelectionController sixth;
    public SelectionController seventh;
    public SelectionController eighth;
    public Bounds2 bounds;
    public Function1 secondAction;
    public boolean enabled;

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public final void setBounds(Bounds2 bounds2) {
        this.bounds = bounds2;
    }

    @Override
    public final void setEnabled(boolean bl) {
        this.enabled = bl;
    }

    @Override
    public final void setFirstAction(FocusRequestTask focusRequestTask) {
        // A FocusRequestTask is stored in a Function1 field, so it must be assignable to that
        // type.
        this.firstAction = focusRequestTask;
    }

    @Override
    public final void setSecondAction(FocusRequestTask focusRequestTask) {
        // The second action follows the same rule as the first: the task is kept in a Function1
        // field.
        this.secondAction = focusRequestTask;
    }
}
