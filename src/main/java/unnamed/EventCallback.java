package unnamed;

import androidx.compose.foundation.text.input.KeyboardActionHandler;

/**
 * A text field's keyboard action handler (Compose KeyboardActionHandler) under the name the
 * fields' callbacks are kept by: onKeyboardAction gets the field's default action, which the
 * handler may run before its own.
 */
public interface EventCallback extends KeyboardActionHandler {
}
