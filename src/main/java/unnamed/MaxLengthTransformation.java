/*
 * Input transformation that caps text field content at 96 characters and publishes the same cap
 * through semantics; it supplies no keyboard options.
 */
package unnamed;

import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.foundation.text.input.TextFieldBuffer;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public final class MaxLengthTransformation implements ViewCallbacks {

    /**
     * All instances compare equal and share the constant hash 96, since no state tells them apart.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            return other instanceof MaxLengthTransformation;
        }
    }

    @Override
    public int hashCode() {
        return 96;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("InputTransformation.maxLength(");
        sb.append(96);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public void applySemantics(SemanticsPropertyReceiver state) {
        // The same limit is published as a semantics property so the semantics and transformInput agree.
        SemanticsPropertiesKt.setMaxTextLength(state, 96);
    }

    /**
     * An edit leaving more than 96 characters is undone entirely rather than truncated. Pasting
     * 100 characters into an empty field therefore leaves it empty.
     */
    @Override
    public void transformInput(TextFieldBuffer config) {
        if (config.getLength() > 96) {
            config.revertAllChanges();
        }
    }

    @Override
    public KeyboardOptions getKeyboardOptions() {
        return null;
    }
}
