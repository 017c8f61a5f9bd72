/*
 * Composable body that draws an error banner as a text-field-like surface from the values captured
 * at construction. When the composer needs to run, it builds the outer modifier, picks a container
 * colour by the highlighted flag, and wraps the inner field content in a keyed composable lambda.
 * It then hands all of this to BannerTextField.render. When the composer allows skipping, nothing
 * is rebuilt and the group is skipped.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import com.garvivel.android.messenger.R;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function1;

public final class ErrorBannerContent implements SuspendFunction2 {
    public final Modifier modifier;
    public final SuspendFunction2 onClick;
    public final boolean highlighted;
    public final FieldColors colors;
    public final TypographySpec typography;
    public final Function1 shape;
    public final boolean enabled;
    public final InteractionSourceSpec interactionSource;
    public final IndicationSpec indication;
    public final IndicationNodeSpec indicationNode;
    public final boolean focusable;
    public final int maxLines;
    public final int minLines;
    public final TextStyle textStyle;
    public final MutableInteractionSource keyboardOptions;
    public final SuspendFunction2 onValueChange;
    public final SuspendFunction2 leadingIcon;
    public final TrailingIconSpec trailingIcon;

    /**
     * Stores each argument into the field in the same position, without checks. Invoke reads these
     * fields again on every recomposition.
     */
    public ErrorBannerContent(
            Modifier modifier2,
            SuspendFunction2 suspendFunction2,
            boolean z,
            FieldColors fieldColors,
            TypographySpec typographySpec,
            Function1 suspendAction6,
            boolean z2,
            InteractionSourceSpec interactionSourceSpec,
            IndicationSpec indicationSpec,
            IndicationNodeSpec indicationNodeSpec,
            boolean z3,
            int i,
            int i2,
            TextStyle textStyleSpec,
            MutableInteractionSource channelHolder,
            SuspendFunction2 suspendFunction22,
            SuspendFunction2 suspendFunction23,
            TrailingIconSpec trailingIconSpec) {
        this.modifier = modifier2;
        this.onClick = suspendFunction2;
        this.highlighted = z;
        this.colors = fieldColors;
        this.typography = typographySpec;
        this.shape = suspendAction6;
        this.enabled = z2;
        this.interactionSource = interactionSourceSpec;
        this.indication = indicationSpec;
        this.indicationNode = indicationNodeSpec;
        this.focusable = z3;
        this.maxLines = i;
        this.minLines = i2;
        this.textStyle = textStyleSpec;
        this.keyboardOptions = channelHolder;
        this.onValueChange = suspendFunction22;
        this.leadingIcon = suspendFunction23;
        this.trailingIcon = trailingIconSpec;
    }

    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        // The arguments are the Composer and the caller's changed-flags integer.
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // The body runs unless the low two bits equal exactly 2. For example, flags 3 give 3 != 2
        // and the body runs; flags 2 give false and the composer may skip. Bit 0 is passed along
        // as well.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            CutoutState cutoutState = new CutoutState(7);
            SuspendFunction2 onClick = this.onClick;
            // A null onClick makes the banner non-clickable, and that same null is passed into the
            // inner content.
            boolean isClickable = onClick != null;
            Modifier clickModifier = ModifierUtils.clickableIf(this.modifier, isClickable, cutoutState, composer);
            // The message is only used as the semantics text, and only in the highlighted case.
            String error_message = ResourceColorUtils.getString2(R.string.default_error_message, composer);
            boolean highlighted = this.highlighted;
            // Highlighted banners gain semantics carrying the error message. Either way, the
            // modifier gets a minimum size of 280 by 56.
            Modifier sizedModifier = Modifier3.defaultMinSize(
                    highlighted ? SemanticsModifiers.semantics(clickModifier, false, new SemanticsLambda(error_message, 14)) : clickModifier,
                    280.0f,
                    56.0f);
            FieldColors colors = this.colors;
            // Highlighted selects highlightedColor and otherwise normalColor. The resulting colour
            // fills the SolidBrush used as the banner background.
            long containerColor = highlighted ? colors.highlightedColor : colors.normalColor;
            SolidBrush brush = new SolidBrush(containerColor);
            TypographySpec typography = this.typography;
            boolean enabled = this.enabled;
            boolean focusable = this.focusable;
            TextStyle textStyle = this.textStyle;
            MutableInteractionSource keyboardOptions = this.keyboardOptions;
            SuspendFunction2 onValueChange = this.onValueChange;
            SuspendFunction2 leadingIcon = this.leadingIcon;
            TrailingIconSpec trailingIcon = this.trailingIcon;
            // The fixed key 674541106 keeps the lambda's identity stable across recompositions. It
            // receives the same locals as render, so the inner field and its wrapper agree on
            // enabled, focusable, style and colours.
            ComposableLambda content = ComposeLambdaFactory.composableLambda(
                    674541106,
                    new ErrorBannerFieldContent(
                            typography,
                            enabled,
                            focusable,
                            textStyle,
                            keyboardOptions,
                            highlighted,
                            onClick,
                            onValueChange,
                            leadingIcon,
                            colors,
                            trailingIcon),
                    composer);
            // The null argument and the trailing 0 flags are passed unchanged. The brush and
            // content built above complete the call.
            BannerTextField.render(
                    typography,
                    this.shape,
                    sizedModifier,
                    enabled,
                    this.interactionSource,
                    this.indication,
                    this.indicationNode,
                    focusable,
                    this.maxLines,
                    this.minLines,
                    textStyle,
                    null,
                    keyboardOptions,
                    brush,
                    content,
                    composer,
                    0);
        } else {
            // Skipping leaves the previous output in place.
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
