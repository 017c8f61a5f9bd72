/*
 * Creates and owns one StateStore, exposed as a final field.
 */
package unnamed;

public final class StateHolder3 {
    public final StateStore state;

    public StateHolder3() {
        state = new StateStore();
    }
}
