/*
 * Gives material3's Text, through TextComposables.text, two more entry points, show and draw. Both
 * take the same arguments and forward all of them unchanged, so each call reaches Text-Nvy7gAk
 * with a null font family, both change masks replaced by 0 and bit 7 of the default mask forced
 * on.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function1;

/** material3's Text under another name the compiled screens call it by: TextComposables'. */
public final class TextLabel extends TextComposables {
    private TextLabel() {
    }

    /**
     * The defaults mask goes on as given, so it must already follow Text's bit order; a mask
     * counted in this method's parameter order needs withFontFamily first.
     */
    public static void show(String text, Modifier modifier, long color, Object autoSize, long fontSize, Object fontStyle,
            FontWeight fontWeight, long letterSpacing, Object decoration, Object textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, Function1 onTextLayout, TextStyle style, Composer composer,
            int changed, int changed1, int defaults) {
        text(text, modifier, color, autoSize, fontSize, fontStyle, fontWeight, letterSpacing, decoration, textAlign, lineHeight,
                overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults);
    }

    public static void draw(String text, Modifier modifier, long color, Object autoSize, long fontSize, Object fontStyle,
            FontWeight fontWeight, long letterSpacing, Object decoration, Object textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, Function1 onTextLayout, TextStyle style, Composer composer,
            int changed, int changed1, int defaults) {
        text(text, modifier, color, autoSize, fontSize, fontStyle, fontWeight, letterSpacing, decoration, textAlign, lineHeight,
                overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults);
    }
}
