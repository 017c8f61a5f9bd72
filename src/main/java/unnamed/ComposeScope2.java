/*
 * Reports visibility from an animator that starts Hidden, by reading its current state's snapshot
 * value.
 */
package unnamed;

public final class ComposeScope2 {

    public final Animator2 state = new Animator2(StartMode.Hidden);

    public final boolean isVisible() {
        return ((SnapshotMutableValue) state.currentState).getValue() == StartMode.Visible;
    }
}
