package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;

/**
 * Static helpers that append size, fill and wrap elements; the shared constants are reused for the
 * common arguments instead of allocating a new element on each call.
 */
public abstract class Modifier3 {
    public static final Modifier fillFractionBoth = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);

    public static final Modifier fillMaxHeight(Modifier $this$fillMaxHeight, float fraction) {
        return SizeKt.fillMaxHeight($this$fillMaxHeight, fraction);
    }

    /**
     * The modifier with a fixed square size of the given dp appended (the 24 dp the tab icons are
     * drawn at, after their end padding).
     */
    public static final Modifier withOffset(Modifier modifier, float size) {
        return SizeModifiers.size(modifier, size);
    }
}
