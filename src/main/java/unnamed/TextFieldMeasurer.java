/*
 * Composable restart lambda that captures every argument of a text field call. When invoked with a
 * Composer, it calls TextFieldContent.render again with the same values. Both stored flag words
 * are adjusted before that call, and the first has its lowest bit forced on.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class TextFieldMeasurer implements SuspendFunction2 {
    public final CharSequence text;
    public final SuspendFunction2 visualTransformation;
    public final KeyboardConfig keyboardOptions;
    public final Function3 trailingIcon;
    public final SuspendFunction2 prefix;
    public final SuspendFunction2 suffix;
    public final SuspendFunction2 placeholder;
    public final SuspendFunction2 label;
    public final SuspendFunction2 supportingText;
    public final SuspendFunction2 counter;
    public final boolean enabled;
    public final boolean singleLine;
    public final boolean readOnly;
    public final MutableInteractionSource interactionSource;
    public final PaddingValues colors;
    public final Shape shape;
    public final ComposableLambda textStyle;
    /**
     * Bit flags from the original call that record argument changes; they are replayed on restart.
     */
    public final int changed;
    public final int changed1;

    /**
     * Arguments are stored in the same order as the fields, with no null checks, so any null
     * reaches render unchanged.
     */
    public TextFieldMeasurer(CharSequence charSequence, SuspendFunction2 suspendFunction2, KeyboardConfig keyboardConfig, Function3 suspendFunction3, SuspendFunction2 suspendFunction22, SuspendFunction2 suspendFunction23, SuspendFunction2 suspendFunction24, SuspendFunction2 suspendFunction25, SuspendFunction2 suspendFunction26, SuspendFunction2 suspendFunction27, boolean z, boolean z2, boolean z3, MutableInteractionSource channelHolder, PaddingValues quizState, Shape shapeSpec, ComposableLambda composeModifier, int i, int i2) {
        this.text = charSequence;
        this.visualTransformation = suspendFunction2;
        this.keyboardOptions = keyboardConfig;
        this.trailingIcon = suspendFunction3;
        this.prefix = suspendFunction22;
        this.suffix = suspendFunction23;
        this.placeholder = suspendFunction24;
        this.label = suspendFunction25;
        this.supportingText = suspendFunction26;
        this.counter = suspendFunction27;
        this.enabled = z;
        this.singleLine = z2;
        this.readOnly = z3;
        this.interactionSource = channelHolder;
        this.colors = quizState;
        this.shape = shapeSpec;
        this.textStyle = composeModifier;
        this.changed = i;
        this.changed1 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The lowest bit is set on the first flag word before adjustment, while the second word is
        // adjusted as stored.
        int changedFlags = Flags.updateChangedFlags(this.changed | 1);
        int changedFlags1 = Flags.updateChangedFlags(this.changed1);
        // Passes the fields in declaration order, followed by the composer and the two adjusted
        // flag words.
        TextFieldContent.render(this.text, this.visualTransformation, this.keyboardOptions, this.trailingIcon, this.prefix, this.suffix, this.placeholder, this.label, this.supportingText, this.counter, this.enabled, this.singleLine, this.readOnly, this.interactionSource, this.colors, this.shape, this.textStyle, composer, changedFlags, changedFlags1);
        return Unit.INSTANCE;
    }
}
