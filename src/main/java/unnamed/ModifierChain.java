package unnamed;

import androidx.compose.ui.Modifier;

/** Chaining a modifier element after a modifier (the first one's elements run first), handed on to Modifier.then. */
public final class ModifierChain {
    private ModifierChain() {
    }

    public static Modifier append(Modifier modifier, Modifier other) {
        return modifier.then(other);
    }

    public static Modifier combine(Modifier modifier, Modifier other) {
        return modifier.then(other);
    }

    public static Modifier then(Modifier modifier, Modifier other) {
        return modifier.then(other);
    }
}
