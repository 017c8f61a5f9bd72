/*
 * Reads an alpha value from an optional Compose State and uses 1.0f when the state is null.
 */
package unnamed;
import androidx.compose.runtime.State;

public final class ContactRowState {
    public final State alphaState;

    public ContactRowState(State state) {
        this.alphaState = state;
    }

    public final float alpha() {
        State state = this.alphaState;
        float f = state != null ? ((Number)state.getValue()).floatValue() : 1.0f;
        return f;
    }
}
