/*
 * Composable body, held as a two-argument function, that draws a text field with an optional error
 * state. invoke takes the Composer and change flags, decorates the modifier, adds error semantics
 * and a minimum size, picks the background color, builds a decoration lambda and a
 * DecorationConfig, then hands everything to MediaUiKt.ComposeVideoPanel. All inputs are captured
 * in final fields at construction and read only inside invoke.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import com.garvivel.android.messenger.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.text.input.KeyboardActionHandler;

public final class ErrorBannerContent2 implements SuspendFunction2 {
    public final Modifier modifier;
    /**
     * Nullable. Whether it is null sets the flag passed to FieldModifiers.decorate, and the same
     * value goes into DecorationConfig.
     */
    public final Function3 trailingContent;
    public final InteractionState interactionState;
    /**
     * Drives three things: the error semantics, the choice of errorBackground over background, and
     * the error flag given to both the decoration lambda and DecorationConfig.
     */
    public final boolean isError;
    public final FieldColors colors;
    public final TextValue value;
    public final boolean enabled;
    /**
     * The same interaction source is shared by the decoration lambda, DecorationConfig and
     * ComposeVideoPanel, so all three react to the same interactions.
     */
    public final MutableInteractionSource holder;
    public final SuspendFunction2 label;
    public final SuspendFunction2 placeholder;
    public final PaddingValues state;
    public final KeyboardSettings keyboardSettings;
    public final KeyboardActionSet keyboardActions;
    public final KeyboardActionHandler eventCallback;
    /**
     * lineCount and maskChar are not read here; they are forwarded unchanged to ComposeVideoPanel.
     */
    public final int lineCount;
    public final char maskChar;
    public final InterpolableValue interpolation;

    public ErrorBannerContent2(
            Modifier modifier,
            Function3 trailingContent,
            InteractionState interactionState,
            boolean isError,
            FieldColors colors,
            TextValue value,
            boolean enabled,
            MutableInteractionSource holder,
            SuspendFunction2 label,
            SuspendFunction2 placeholder,
            PaddingValues state,
            KeyboardSettings keyboardSettings,
            KeyboardActionSet keyboardActions,
            KeyboardActionHandler eventCallback,
            int lineCount,
            char maskChar,
            InterpolableValue interpolation
    ) {
        this.modifier = modifier;
        this.trailingContent = trailingContent;
        this.interactionState = interactionState;
        this.isError = isError;
        this.colors = colors;
        this.value = value;
        this.enabled = enabled;
        this.holder = holder;
        this.label = label;
        this.placeholder = placeholder;
        this.state = state;
        this.keyboardSettings = keyboardSettings;
        this.keyboardActions = keyboardActions;
        this.eventCallback = eventCallback;
        this.lineCount = lineCount;
        this.maskChar = maskChar;
        this.interpolation = interpolation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // The low two bits of the flags equal to 2 mean no parameter changed. In that case, and if
        // the composer allows skipping, the else branch skips the group instead of rebuilding it.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            Function3 trailingContent = this.trailingContent;
            boolean hasTrailingContent = trailingContent != null;
            InteractionState interactionState = this.interactionState;
            Modifier modifierG = FieldModifiers.decorate(this.modifier, hasTrailingContent, interactionState, composer);
            // The localized default error message is resolved on every execution and used only
            // when isError is true.
            String string = ResourceColorUtils.getString2(R.string.default_error_message, composer);
            boolean isError = this.isError;
            // The error semantics are applied before the minimum size of 280 wide by 56 high. With
            // isError false, the decorated modifier gets only the size rule.
            Modifier modifierA2 = Modifier3.defaultMinSize(
                    isError
                            ? Semantics.withSemantics(modifierG, false, new SemanticsLambda(string, 14))
                            : modifierG,
                    280.0f,
                    56.0f
            );
            FieldColors colors = this.colors;
            // This color is packed in a long and wrapped in a SolidBrush for the field's
            // background.
            long j = isError
                    ? colors.errorBackground
                    : colors.background;
            SolidBrush solidBrush = new SolidBrush(j);
            EmptySlot emptySlot = EmptySlot.NONE;
            boolean z = this.enabled;
            MutableInteractionSource holder = this.holder;
            InterpolableValue interpolableValue = this.interpolation;
            // The composable lambda is created with a fixed key, so the composer can recognise it
            // as the same lambda across recompositions.
            ComposableLambda composeModifierD = ComposeLambdaFactory.composableLambda(-1406782897, new DecorationLambda(z, isError, holder, colors, interpolableValue, 1), composer);
            TextValue value = this.value;
            // The arguments are positional. The null slots are left empty, and EmptySlot.NONE
            // fills one slot explicitly; label and placeholder are passed through as given.
            DecorationConfig builder = new DecorationConfig(
                    null,
                    value,
                    interactionState,
                    emptySlot,
                    trailingContent,
                    null,
                    null,
                    this.label,
                    null,
                    null,
                    this.placeholder,
                    z,
                    isError,
                    holder,
                    this.state,
                    colors,
                    composeModifierD
            );
            // The last argument is a changed-flags value of 0, so the callee gets no change
            // information from this caller.
            MediaUiKt.ComposeVideoPanel(
                    value,
                    modifierA2,
                    z,
                    this.keyboardSettings,
                    this.keyboardActions,
                    this.eventCallback,
                    holder,
                    solidBrush,
                    builder,
                    this.lineCount,
                    this.maskChar,
                    null,
                    composer,
                    0
            );
        } else {
            composer.skipToGroupEnd();
        }
        // Returns Unit whether the body ran or was skipped.
        return Unit.INSTANCE;
    }
}
