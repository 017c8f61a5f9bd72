package unnamed;

import android.view.ViewStructure;
import android.view.autofill.AutofillId;
import android.view.autofill.AutofillValue;

import androidx.compose.ui.autofill.AutofillApi26Helper;

/**
 * The API 26 autofill calls that the semantics-to-ViewStructure code makes, under the names it
 * calls them by: each hands on to Compose's AutofillApi26Helper, the helper Compose's own
 * populateViewStructure uses.
 */
public final class ViewStructureCompat {
    private ViewStructureCompat() {
    }

    public static void setAutofillId(ViewStructure structure, AutofillId parentId, int virtualId) {
        AutofillApi26Helper.INSTANCE.setAutofillId(structure, parentId, virtualId);
    }

    public static void setAutofillType(ViewStructure structure, int type) {
        AutofillApi26Helper.INSTANCE.setAutofillType(structure, type);
    }

    public static void setAutofillValue(ViewStructure structure, AutofillValue value) {
        AutofillApi26Helper.INSTANCE.setAutofillValue(structure, value);
    }

    public static void setAutofillHints(ViewStructure structure, String[] hints) {
        AutofillApi26Helper.INSTANCE.setAutofillHints(structure, hints);
    }

    /** The autofill value of a text field. */
    public static AutofillValue textValue(String text) {
        return AutofillApi26Helper.INSTANCE.getAutofillTextValue(text);
    }

    public static void setDataIsSensitive(ViewStructure structure, boolean sensitive) {
        AutofillApi26Helper.INSTANCE.setDataIsSensitive(structure, sensitive);
    }

    /**
     * Marks the field as a password: input type TYPE_CLASS_TEXT | TYPE_TEXT_VARIATION_PASSWORD
     * (129), as Compose does for a password node.
     */
    public static void setPasswordInput(ViewStructure structure) {
        AutofillApi26Helper.INSTANCE.setInputType(structure, android.text.InputType.TYPE_CLASS_TEXT | android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD);
    }
}
