package unnamed;

import android.view.ViewStructure;

import androidx.compose.ui.autofill.AutofillApi28Helper;

/**
 * The API 28 autofill call that the semantics-to-ViewStructure code makes, handed on to Compose's
 * AutofillApi28Helper.
 */
public final class StructureApi28 {
    private StructureApi28() {
    }

    public static void setMaxTextLength(ViewStructure structure, int maxLength) {
        AutofillApi28Helper.INSTANCE.setMaxTextLength(structure, maxLength);
    }
}
