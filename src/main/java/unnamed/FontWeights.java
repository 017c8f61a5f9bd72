package unnamed;

import androidx.compose.ui.text.font.FontWeight;

/** Compose's font weights under the names the compiled text code reads them by. */
public final class FontWeights {
    public static final FontWeight bold = FontWeight.Companion.getBold();
    public static final FontWeight regular = FontWeight.Companion.getNormal();
    /** The weight of an emphasized title (the school picker's). */
    public static final FontWeight emphasized = FontWeight.Companion.getSemiBold();

    private FontWeights() {
    }
}
