package unnamed;

import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.foundation.text.input.KeyboardActionHandler;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

/**
 * The outlined text field on a TextFieldState as the compiled screens call it: its state,
 * modifier, enabled flag, label, leading and trailing slots, placeholder, keyboard options and
 * keyboard action (a one-line field); the slots they leave null stay unused.
 */
public final class TextFields {
    private TextFields() {
    }

    public static void outlinedTextField(TextFieldState state, Modifier modifier, boolean enabled, boolean readOnly, Object textStyle, Object labelPosition,
            Function2 label, Object placeholderSlot, Function2 leadingIcon, Function2 trailingIcon, Function2 placeholder, boolean isError, Object prefix,
            Object suffix, KeyboardOptions keyboardOptions, KeyboardActionHandler onKeyboardAction, Object lineLimits, Object onTextLayout,
            Object scrollState, Object shape, Composer composer, int changed, int changed1, int changed2, int defaults) {
        SchoolPickerParts.schoolSearchField(state, modifier, enabled, label, placeholder, leadingIcon, trailingIcon, keyboardOptions, onKeyboardAction, composer, 0);
    }
}
