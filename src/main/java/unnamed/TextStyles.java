package unnamed;

import androidx.compose.material3.Typography;
import androidx.compose.ui.text.TextStyle;

/** material3's Text under another name the compiled screens call it by: TextComposables'. */
public final class TextStyles extends TextComposables {
    private TextStyles() {
    }

    /** The theme's emphasized title style: material3's titleMediumEmphasized. */
    public static TextStyle emphasized(Typography typography) {
        return typography.getTitleMediumEmphasized();
    }
}
