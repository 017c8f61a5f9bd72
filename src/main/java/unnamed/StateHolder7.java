/*
 * Holds one StateFlowSource reference and does nothing else with it.
 */
package unnamed;

public final class StateHolder7 {
    public final StateFlowSource state;

    public StateHolder7(StateFlowSource state) {
        this.state = state;
    }
}
