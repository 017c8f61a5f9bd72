package unnamed;

import androidx.compose.ui.text.font.FontStyle;
import java.lang.invoke.MethodType;

/**
 * Compose's font styles as Text takes them: the boxed FontStyle value class (italic is
 * FontStyle.Italic, value 1). Java source can't name FontStyle's constructor or box-impl, so the
 * boxed value is made through ComposableCalls once.
 */
public final class FontStyles {
    public static final FontStyle italic = (FontStyle) ComposableCalls.invoke(FontStyle.class, "box-impl",
            MethodType.methodType(FontStyle.class, int.class), 1);

    private FontStyles() {
    }
}
