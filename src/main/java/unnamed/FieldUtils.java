package unnamed;

import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.foundation.text.input.TextFieldStateKt;

/** Text field helpers: each hands on to Compose's TextFieldState functions. */
public final class FieldUtils {
    private FieldUtils() {
    }

    /** Replaces the field's text and puts the cursor after it. */
    public static void setText(TextFieldState state, String text) {
        TextFieldStateKt.setTextAndPlaceCursorAtEnd(state, text);
    }
}
