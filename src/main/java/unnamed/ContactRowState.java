package unnamed;

public final class ContactRowState {
    public final StateValue alphaState;

    public ContactRowState(StateValue state) {
        this.alphaState = state;
    }

    public final float alpha() {
        StateValue state = this.alphaState;
        // With no state the row is fully opaque (alpha 1.0).
        float f = state != null ? ((Number)state.getValue()).floatValue() : 1.0f;
        return f;
    }
}
