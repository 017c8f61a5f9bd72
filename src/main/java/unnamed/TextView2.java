/*
 * Forwards six alternative composable names and one style provider to shared text code. Each of
 * the six String overloads passes its 21 arguments, composer and masks included, unchanged to the
 * inherited text, so all six behave alike. Text wraps ProvideTextStyle. The three local fields
 * hold one object, so a style provided through Text is what each of them reads inside its content.
 * The class keeps no state besides those static locals.
 */
package unnamed;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * material3's Text under another name the compiled screens call it by (TextComposables'), with the
 * names render, show, b, renderText, plainText and Body for the same call; localConfig,
 * localTextStyle and LOCAL_STYLE are material3's LocalTextStyle, and Text is ProvideTextStyle.
 */
public final class TextView2 extends TextComposables {
    /**
     * Read once when the class initialises; the getter hands back material3's shared local, so
     * this field is not a separate local of the app's own.
     */
    public static final ProvidableCompositionLocal localConfig = TextKt.getLocalTextStyle();
    /**
     * Declared after localConfig so that it copies a value already assigned; the three fields are
     * one reference, so comparing any two with == gives true.
     */
    public static final ProvidableCompositionLocal localTextStyle = localConfig;
    public static final ProvidableCompositionLocal LOCAL_STYLE = localConfig;

    /**
     * No instances are made; every member is static.
     */
    private TextView2() {
    }

    /**
     * The parameter list keeps text's order exactly because changed, changed1 and defaults are
     * Compose bitmasks indexed by parameter position. Inserting or reordering a parameter here
     * would make a bit point at the wrong argument.
     */
    public static void render(String text, Modifier modifier, long color, Object autoSize, long fontSize, Object fontStyle,
            FontWeight fontWeight, long letterSpacing, Object decoration, Object textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, Function1 onTextLayout, TextStyle style, Composer composer,
            int changed, int changed1, int defaults) {
        // Nothing is added, dropped or adjusted, so the masks the caller built for this signature
        // fit text unchanged. fontSize, letterSpacing and lineHeight stay packed TextUnit longs of
        // the form TextUnits builds, for example TextUnits.sp(16).
        text(text, modifier, color, autoSize, fontSize, fontStyle, fontWeight, letterSpacing, decoration, textAlign, lineHeight,
                overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults);
    }

    public static void show(String text, Modifier modifier, long color, Object autoSize, long fontSize, Object fontStyle,
            FontWeight fontWeight, long letterSpacing, Object decoration, Object textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, Function1 onTextLayout, TextStyle style, Composer composer,
            int changed, int changed1, int defaults) {
        text(text, modifier, color, autoSize, fontSize, fontStyle, fontWeight, letterSpacing, decoration, textAlign, lineHeight,
                overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults);
    }

    /**
     * Its body is identical to render's. A change to one alias has to be repeated in all six for
     * the names to keep behaving the same.
     */
    public static void b(String text, Modifier modifier, long color, Object autoSize, long fontSize, Object fontStyle,
            FontWeight fontWeight, long letterSpacing, Object decoration, Object textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, Function1 onTextLayout, TextStyle style, Composer composer,
            int changed, int changed1, int defaults) {
        text(text, modifier, color, autoSize, fontSize, fontStyle, fontWeight, letterSpacing, decoration, textAlign, lineHeight,
                overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults);
    }

    public static void renderText(String text, Modifier modifier, long color, Object autoSize, long fontSize, Object fontStyle,
            FontWeight fontWeight, long letterSpacing, Object decoration, Object textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, Function1 onTextLayout, TextStyle style, Composer composer,
            int changed, int changed1, int defaults) {
        text(text, modifier, color, autoSize, fontSize, fontStyle, fontWeight, letterSpacing, decoration, textAlign, lineHeight,
                overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults);
    }

    public static void plainText(String text, Modifier modifier, long color, Object autoSize, long fontSize, Object fontStyle,
            FontWeight fontWeight, long letterSpacing, Object decoration, Object textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, Function1 onTextLayout, TextStyle style, Composer composer,
            int changed, int changed1, int defaults) {
        text(text, modifier, color, autoSize, fontSize, fontStyle, fontWeight, letterSpacing, decoration, textAlign, lineHeight,
                overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults);
    }

    public static void Body(String text, Modifier modifier, long color, Object autoSize, long fontSize, Object fontStyle,
            FontWeight fontWeight, long letterSpacing, Object decoration, Object textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, Function1 onTextLayout, TextStyle style, Composer composer,
            int changed, int changed1, int defaults) {
        text(text, modifier, color, autoSize, fontSize, fontStyle, fontWeight, letterSpacing, decoration, textAlign, lineHeight,
                overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults);
    }

    /** ProvideTextStyle: the content runs with the style merged into LocalTextStyle. */
    public static void Text(TextStyle style, Function2 content, Composer composer, int changed) {
        // Inside content, reads of localConfig, localTextStyle or LOCAL_STYLE see the merged
        // style; once content returns, they see the enclosing value again.
        TextKt.ProvideTextStyle(style, content, composer, changed);
    }
}
