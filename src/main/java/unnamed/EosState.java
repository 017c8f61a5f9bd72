/*
 * End-of-stream state that holds a value and prints it as State.Eos(value).
 */
package unnamed;

public final class EosState extends StreamState {

    @Override
    public String toString() {
        return LayoutUtils.buildStringWithObject(value, "State.Eos(", ")");
    }

    public EosState(Object value) {
        super(value);
    }
}
