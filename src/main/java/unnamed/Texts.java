package unnamed;

/**
 * material3's Text under another name the compiled screens call it by (TextComposables'), and the
 * Kotlin string helpers (StringsKt) that the compiled code calls by the same name.
 */
public final class Texts extends TextComposables {
    /** material3's LocalTextStyle, which Text reads its default style from. */
    public static final androidx.compose.runtime.ProvidableCompositionLocal LOCAL_TEXT_STYLE =
            androidx.compose.material3.TextKt.getLocalTextStyle();

    private Texts() {
    }

    public static CharSequence trim(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }

    public static String take(int n, String text) {
        return kotlin.text.StringsKt.take(text, n);
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return kotlin.text.StringsKt.contains(text, other, ignoreCase);
    }

    /** The prefix followed by the value (see Strings.concat). */
    public static String concat(long value, String prefix) {
        return Strings.concat(value, prefix);
    }

    public static String concat(String prefix, Object value, String suffix) {
        return Strings.surround(value, prefix, suffix);
    }

    /** The value between the prefix and the suffix (see Strings.surround). */
    public static String surround(int value, String prefix, String suffix) {
        return Strings.surround(value, prefix, suffix);
    }

    /** material3's Text (TextComposables.text) under the name the profile composables call it by. */
    public static void basicText(String text, androidx.compose.ui.Modifier modifier, long color, Object autoSize, long fontSize,
            Object fontStyle, androidx.compose.ui.text.font.FontWeight fontWeight, long letterSpacing, Object decoration,
            Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            kotlin.jvm.functions.Function1 onTextLayout, androidx.compose.ui.text.TextStyle style,
            androidx.compose.runtime.Composer composer, int changed, int changed1, int defaults) {
        text(text, modifier, color, autoSize, fontSize, fontStyle, fontWeight, letterSpacing, decoration, textAlign, lineHeight,
                overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults);
    }

    public static void render(String text, androidx.compose.ui.Modifier modifier, long color, Object autoSize, long fontSize,
            Object fontStyle, androidx.compose.ui.text.font.FontWeight fontWeight, long letterSpacing, Object decoration,
            Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            kotlin.jvm.functions.Function1 onTextLayout, androidx.compose.ui.text.TextStyle style,
            androidx.compose.runtime.Composer composer, int changed, int changed1, int defaults) {
        text(text, modifier, color, autoSize, fontSize, fontStyle, fontWeight, letterSpacing, decoration, textAlign, lineHeight,
                overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults);
    }
}
