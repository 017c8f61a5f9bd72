package unnamed;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import java.lang.invoke.MethodType;

/**
 * material3's Text for a String as the compiled screens call it: text, modifier, colour, auto
 * size, font size, font style, font weight, letter spacing, decoration, text align, line height,
 * overflow, soft wrap, max lines, min lines, onTextLayout, style, composer, two change masks and
 * the default mask. Text itself (Text-Nvy7gAk) also takes a font family after the weight, always
 * left to its default here; the compiled screens' default masks count it (bit 7: their masks are
 * Text's own, e.g. max lines at bit 14 and the style at bit 17), so the mask goes to Text as it is.
 * A mask written in the order of this method's parameters is turned into Text's by
 * {@link #withFontFamily}. Text has a mangled name, so it is called through ComposableCalls; its
 * change masks are passed as unknown (0), which makes it compare every argument.
 */
public class TextComposables {
    private static final MethodType TEXT = MethodType.methodType(void.class, String.class, Modifier.class, long.class,
            Class0.AUTO_SIZE, long.class, Class0.FONT_STYLE, FontWeight.class, FontFamily.class, long.class,
            Class0.DECORATION, TextAlign.class, long.class, int.class, boolean.class, int.class, int.class,
            kotlin.jvm.functions.Function1.class, TextStyle.class, Composer.class, int.class, int.class, int.class);
    private static final MethodType BOX_ALIGN = MethodType.methodType(TextAlign.class, int.class);

    protected TextComposables() {
    }

    /** The parameter classes of Text that the callers pass as plain objects. */
    private static final class Class0 {
        static final Class<?> AUTO_SIZE = androidx.compose.foundation.text.TextAutoSize.class;
        static final Class<?> FONT_STYLE = androidx.compose.ui.text.font.FontStyle.class;
        static final Class<?> DECORATION = androidx.compose.ui.text.style.TextDecoration.class;
    }

    /** A TextAlign as Text takes it: the real one as it is, the compiled code's int holders boxed. */
    private static Object textAlign(Object align) {
        int value;
        if (align instanceof TextAlignment) {
            value = ((TextAlignment) align).value;
        } else if (align instanceof TextAlignValue) {
            value = ((TextAlignValue) align).value;
        } else {
            return align;
        }
        return ComposableCalls.invoke(TextAlign.class, "box-impl", BOX_ALIGN, value);
    }

    public static void text(String text, Modifier modifier, long color, Object autoSize, long fontSize, Object fontStyle,
            FontWeight fontWeight, long letterSpacing, Object decoration, Object textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, kotlin.jvm.functions.Function1 onTextLayout, TextStyle style,
            Composer composer, int changed, int changed1, int defaults) {
        ComposableCalls.invoke(TextKt.class, "Text-Nvy7gAk", TEXT, text, modifier, color, autoSize, fontSize, fontStyle,
                fontWeight, null, letterSpacing, decoration, textAlign(textAlign), lineHeight, overflow, softWrap, maxLines,
                minLines, onTextLayout, style, composer, 0, 0, defaults | (1 << 7));
    }

    /**
     * A default mask that counts the parameters in this method's order (no font family) as Text
     * counts them: the font family sits at index 7 of Text's parameters, so the bits from there on
     * move up one, and the family takes its default.
     */
    public static int withFontFamily(int defaults) {
        return (defaults & 0x7F) | ((defaults >>> 7) << 8) | (1 << 7);
    }
}
