package unnamed;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import java.lang.invoke.MethodType;

/**
 * material3's Text as ProfileSummaryCard calls it: text(String, ...) is TextComposables.text (the
 * date); annotatedText is Text for an AnnotatedString (the last message's text, in the message's
 * font style, two lines with an ellipsis).
 */
public final class TextView3 extends TextComposables {
    private static final MethodType ANNOTATED_TEXT = MethodType.methodType(void.class, AnnotatedString.class, Modifier.class,
            long.class, androidx.compose.foundation.text.TextAutoSize.class, long.class, androidx.compose.ui.text.font.FontStyle.class,
            androidx.compose.ui.text.font.FontWeight.class, androidx.compose.ui.text.font.FontFamily.class, long.class,
            androidx.compose.ui.text.style.TextDecoration.class, androidx.compose.ui.text.style.TextAlign.class, long.class, int.class,
            boolean.class, int.class, int.class, java.util.Map.class, kotlin.jvm.functions.Function1.class, TextStyle.class,
            Composer.class, int.class, int.class, int.class);

    private TextView3() {
    }

    /**
     * Text(AnnotatedString) (Text-Z58ophY, called through ComposableCalls: its name is mangled). The
     * caller's arguments are text, modifier, colour, auto size, font size, font style, letter
     * spacing, decoration, line height, overflow, soft wrap, max lines, min lines, inline content,
     * onTextLayout and style; Text also takes a font weight and family (after the style) and a text
     * align (after the decoration), which are left to their defaults. The defaults mask counts Text's
     * own 19 parameters (the compiled caller's), so it is passed as it is; the change masks are passed
     * as unknown (0), which makes Text compare every argument.
     */
    public static void annotatedText(AnnotatedString text, Modifier modifier, long color, Object autoSize, long fontSize,
            Object fontStyle, long letterSpacing, Object decoration, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, java.util.Map inlineContent, kotlin.jvm.functions.Function1 onTextLayout, TextStyle style, Composer composer,
            int changed, int changed1, int defaults) {
        ComposableCalls.invoke(TextKt.class, "Text-Z58ophY", ANNOTATED_TEXT, text, modifier, color, autoSize, fontSize, fontStyle,
                null, null, letterSpacing, decoration, null, lineHeight, overflow, softWrap, maxLines, minLines, inlineContent,
                onTextLayout, style, composer, 0, 0, defaults | (1 << 6) | (1 << 7) | (1 << 10));
    }
}
