/*
 * Replays a TlsUtilKt.ComposeLabel call as a Function2. The constructor captures every argument,
 * and each invoke passes them on with the received Composer and adjusted change flags.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

public final class ComposeLabelLambda implements Function2 {
    public final f4c shape;
    public final Function0 brush;
    public final qc3 contentPadding;
    public final Modifier style;
    public final String text;
    public final qc3 modifier;
    public final float width;
    /**
     * Change flags captured at creation; invoke forces bit 0 on before use.
     */
    public final int changed;

    public ComposeLabelLambda(float width, f4c shape, qc3 modifier,
                              Function0 brush, String text, Modifier style,
                              qc3 contentPadding, int changed) {
        this.width = width;
        this.shape = shape;
        this.modifier = modifier;
        this.brush = brush;
        this.text = text;
        this.style = style;
        this.contentPadding = contentPadding;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object intObj) {
        // The second argument must be an Integer; it is only type-checked with getClass and its
        // value is ignored.
        Composer composer = (Composer) composerObj;
        ((Integer) intObj).getClass();
        // For example, changed 6 becomes 7 before IntUtil.h, while 7 stays 7.
        int changed = IntUtil.h(this.changed | 1);
        float width = this.width;
        f4c shape = this.shape;
        qc3 modifier = this.modifier;
        Function0 brush = this.brush;
        String text = this.text;
        Modifier style = this.style;
        qc3 contentPadding = this.contentPadding;

        // Argument order follows ComposeLabel's parameters, with the composer and flags last.
        TlsUtilKt.ComposeLabel(width, shape, modifier, brush, text, style, contentPadding, composer, changed);
        return Unit2.INSTANCE;
    }
}
