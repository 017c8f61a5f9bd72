/*
 * Helpers for accessibility text events. One reads whether a text attribute marks its suggestion
 * as selected. The other turns a node's unmerged semantics into text-change type bits and adds
 * them to an AccessibilityEvent.
 */
package unnamed;

import android.view.accessibility.AccessibilityEvent;
import android.view.inputmethod.TextAttribute;

public abstract class AccessibilityUtils {
    public static boolean isSuggestionSelected(TextAttribute textAttribute) {
        return textAttribute.isTextSuggestionSelected();
    }

    /**
     * Starts at 1 when a selection value is present and at 0 otherwise, then ORs in 4 for a
     * recorded deletion and 2 for a recorded insertion. The result is ORed with the event's
     * current types, so no existing bit is cleared. Example: selection present and deletion only
     * gives 1|4 = 5.
     */
    public static final void populateTextChangeTypes(Task2 node, AccessibilityEvent event) {
        SemanticsConfiguration config = node.unmergedConfig;
        SemanticsProperty editInfoKey = BindingConstants.EDIT_INFO_KEY;
        Object editInfoValue = config.props.get(editInfoKey);
        TextEditInfo textEditInfo = (TextEditInfo) (editInfoValue == null ? null : editInfoValue);
        SemanticsProperty selectionKey = BindingConstants.SELECTION_KEY;
        int i = 1;
        Object selectionValue = config.props.get(selectionKey);
        if (selectionValue == null) {
            selectionValue = null;
        }
        if ((Duration3) selectionValue == null) {
            i = 0;
        }
        if (textEditInfo != null && textEditInfo.deleted) {
            i |= 4;
        }
        if (textEditInfo != null && textEditInfo.inserted) {
            i |= 2;
        }
        int i2 = i | event.getTextChangeTypes();
        event.setTextChangeTypes(i2);
    }
}
