package unnamed;

import androidx.compose.foundation.text.input.InputTransformation;

/**
 * Compose's input transformation of a text field under the name the files use: its keyboard
 * options, the semantics it adds, and the change it makes to each edit (transformInput).
 */
public interface ViewCallbacks extends InputTransformation {
}
