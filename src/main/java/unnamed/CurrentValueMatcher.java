/*
 * Tests whether a source's current text matches its target text, with kind choosing the path.
 * Kinds 0 and 1 return false for a null source; otherwise they build a kind-2 matcher over the
 * same source and unbox the Boolean that its provide call returns. The default path reads the
 * state held in source.current and compares its selection text with source.target.
 */
package unnamed;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

public final class CurrentValueMatcher implements Function0 {
    public final int kind;
    public final ValueSource source;

    public CurrentValueMatcher(ValueSource source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                if (source != null) {
                    return ((Boolean) new CurrentValueMatcher(source, 2).provide()).booleanValue();
                }
                break;
            case 1:
                if (source != null) {
                    return ((Boolean) new CurrentValueMatcher(source, 2).provide()).booleanValue();
                }
                break;
            default:
                AnnotatedString expected = source.target;
                State state = (State) ((MutableState) source.current).getValue();
                AnnotatedString value = null;
                // A null state leaves value null, so the result depends on how equalsSafe compares
                // the target with null.
                if (state != null) {
                    value = state.selection.text;
                }
                return ErrorHandler.equalsSafe(expected, value);
        }
        // Reached only by kinds 0 and 1 when the source is null.
        return false;
    }
}
