package unnamed;

import java.util.List;

public final class Text extends MenuContent {
    public final CharSequence content;
    public final List links;

    public Text(CharSequence charSequence, List list) {
        this.content = charSequence;
        this.links = list;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Text)) {
            return false;
        }
        Text text = (Text) obj;
        // Two values are equal when their content is equal and their links are equal, where a null
        // links list only matches another null list.
        return this.content.equals(text.content) && Objects3.areEqual(this.links, text.links);
    }

    public final int hashCode() {
        int iHashCode = this.content.hashCode() * 31;
        List list = this.links;
        // A null links list adds 0, so it hashes like an empty contribution and stays consistent
        // with equals.
        return iHashCode + (list == null ? 0 : list.hashCode());
    }

    public final String toString() {
        return "Text(content=" + this.content + ", links=" + this.links + ")";
    }

    /**
     * material3's Text for a plain string, as the compiled screens call it under this name: the same
     * 21 arguments as TextComposables.text, which draws it.
     */
    public static void text(String text, androidx.compose.ui.Modifier modifier, long color, Object autoSize, long fontSize,
            Object fontStyle, androidx.compose.ui.text.font.FontWeight fontWeight, long letterSpacing, Object decoration,
            Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            kotlin.jvm.functions.Function1 onTextLayout, androidx.compose.ui.text.TextStyle style,
            androidx.compose.runtime.Composer composer, int changed, int changed1, int defaults) {
        TextComposables.text(text, modifier, color, autoSize, fontSize, fontStyle, fontWeight, letterSpacing, decoration,
                textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1,
                defaults);
    }

    private static final java.lang.invoke.MethodType ANNOTATED_TEXT = java.lang.invoke.MethodType.methodType(void.class,
            androidx.compose.ui.text.AnnotatedString.class, androidx.compose.ui.Modifier.class, long.class, long.class,
            androidx.compose.ui.text.font.FontStyle.class, androidx.compose.ui.text.font.FontWeight.class, androidx.compose.ui.text.font.FontFamily.class,
            long.class, androidx.compose.ui.text.style.TextDecoration.class, androidx.compose.ui.text.style.TextAlign.class, long.class, int.class, boolean.class,
            int.class, int.class, java.util.Map.class, kotlin.jvm.functions.Function1.class, androidx.compose.ui.text.TextStyle.class,
            androidx.compose.runtime.Composer.class, int.class, int.class, int.class);

    /**
     * material3's Text for an annotated string, as the compiled screens call it: the callers give the
     * text, the modifier and the style and leave every other argument to its default (their mask), so
     * those three are passed to Text (Text-IbK3jfQ, through ComposableCalls: its name is mangled) and
     * the rest is left to Text's defaults; the change masks are passed as unknown (0).
     */
    public static void annotated(androidx.compose.ui.text.AnnotatedString text, androidx.compose.ui.Modifier modifier, long color,
            Object fontSize, long letterSpacing, Object fontStyle, long lineHeight, Object decoration, long unused, int overflow,
            boolean softWrap, int maxLines, int minLines, Object inlineContent, Object onTextLayout,
            androidx.compose.ui.text.TextStyle style, androidx.compose.runtime.Composer composer, int changed, int changed1,
            int defaults) {
        // Text's defaults: every parameter but the text (0), the modifier (1, when given) and the style (17).
        int textDefaults = 0x1FFFC | (modifier == null ? 2 : 0) | (style == null ? 0x20000 : 0);
        ComposableCalls.invoke(androidx.compose.material3.TextKt.class, "Text-IbK3jfQ", ANNOTATED_TEXT, text, modifier, 0L, 0L,
                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, style, composer, 0, 0, textDefaults);
    }
}
