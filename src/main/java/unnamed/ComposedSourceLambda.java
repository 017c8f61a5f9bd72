package unnamed;

import androidx.compose.foundation.Indication;
import androidx.compose.foundation.IndicationKt;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;

/**
 * The composed factory of a toggleable control that was given an indication but no interaction
 * source (as Compose's toggleable builds it): in the composition that uses it, it remembers an
 * interaction source of its own, draws the indication for it and chains the toggleable element
 * with that source. kind names the composed variant; 1, the toggleable, is the one the files build.
 */
public final class ComposedSourceLambda implements Function3 {
    public final Indication indication;
    public final boolean value;
    public final boolean enabled;
    public final Chooser role;
    public final Function1 onValueChange;
    public final int kind;

    public ComposedSourceLambda(Indication indication, boolean value, boolean enabled, Chooser role,
            Function1 onValueChange, int kind) {
        this.indication = indication;
        this.value = value;
        this.enabled = enabled;
        this.role = role;
        this.onValueChange = onValueChange;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object modifier, Object composerArg, Object changed) {
        if (this.kind != 1) {
            throw new IllegalStateException("No composed variant " + this.kind);
        }
        Composer composer = (Composer) composerArg;
        composer.startReplaceGroup(-1525724089);
        // The interaction source is made once and kept across recompositions.
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = InteractionSourceKt.MutableInteractionSource();
            composer.updateRememberedValue(remembered);
        }
        MutableInteractionSource interactionSource = (MutableInteractionSource) remembered;
        Modifier result = IndicationKt.indication(Modifier.Companion, interactionSource, this.indication)
                .then(new SourceElement(this.value, interactionSource, null, this.enabled, this.role, this.onValueChange));
        composer.endReplaceGroup();
        return result;
    }
}
