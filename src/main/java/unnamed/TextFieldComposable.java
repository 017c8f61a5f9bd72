/*
 * Replays a ComposeWidgets.TitledActionSheet call as a Function2. The constructor captures nine
 * argument values and two flag words. Each invoke passes the values unchanged with the received
 * Composer. The changed flags get bit 0 forced on, and flags is passed as captured.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;

public final class TextFieldComposable implements Function2 {
    public final String text;
    public final DialogButton leadingIcon;
    public final int changed;
    /**
     * Second flag word; it is passed to TitledActionSheet unchanged, unlike changed.
     */
    public final int flags;
    public final String label;
    public final ImageVector colorScheme;
    public final im4 shape;
    /**
     * Stored and passed on as a long without conversion.
     */
    public final long timeout;
    public final DialogButton trailingIcon;
    public final Function0 textStyle;
    public final Function3 visualTransformation;

    public TextFieldComposable(String text, String label, ImageVector colorScheme, long timeout,
                                DialogButton leadingIcon, DialogButton trailingIcon,
                                Function0 textStyle, im4 shape, Function3 visualTransformation,
                                int changed, int flags) {
        this.text = text;
        this.label = label;
        this.colorScheme = colorScheme;
        this.timeout = timeout;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.textStyle = textStyle;
        this.shape = shape;
        this.visualTransformation = visualTransformation;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObj, Object intObj) {
        // invoke expects a Composer and an Integer; the Integer is only type-checked with getClass
        // and its value is not used.
        Composer composer = (Composer) composerObj;
        ((Integer) intObj).getClass();
        // Sets bit 0 of the captured flags before IntUtil.h; for example, 0 becomes 1 and 8
        // becomes 9.
        int changed = IntUtil.h(this.changed | 1);
        String text = this.text;
        String label = this.label;
        ImageVector colorScheme = this.colorScheme;
        long timeout = this.timeout;
        DialogButton leadingIcon = this.leadingIcon;
        DialogButton trailingIcon = this.trailingIcon;
        Function0 textStyle = this.textStyle;
        im4 shape = this.shape;
        Function3 visualTransformation = this.visualTransformation;
        int flags = this.flags;

        // Argument order must match TitledActionSheet's parameters: the nine captured values, then
        // the composer, changed and flags.
        ComposeWidgets.TitledActionSheet(text, label, colorScheme, timeout, leadingIcon, trailingIcon, textStyle, shape, visualTransformation, composer, changed, flags);
        return Unit2.INSTANCE;
    }
}
