/*
 * Holds every argument of one ArrangementFactory.textField call so it can be run again later with
 * a Composer. The constructor only stores the values. invoke casts its first argument to Composer
 * and adjusts the stored flag masks. It then repeats the call with the same arguments in the same
 * order, adding the Composer and the two masks at the end. Nothing is copied or changed between
 * runs, so every run passes exactly the references captured at construction.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.Arrangement;

public final class TextFieldComposable2 implements SuspendFunction2 {
    public final SuspendFunction2 modifier;
    public final CharSequence text;
    public final Function3 style;
    public final SuspendFunction2 label;
    public final SuspendFunction2 placeholder;
    public final SuspendFunction2 leadingIcon;
    public final SuspendFunction2 trailingIcon;
    public final SuspendFunction2 prefix;
    public final boolean enabled;
    public final DialogArrangementScope keyboardOptions;
    public final Arrangement.Horizontal colorsProvider;
    public final Arrangement.Horizontal shapeProvider;
    public final Arrangement.Horizontal typographyProvider;
    public final Function1 onChange;
    public final ComposableLambda focusRequester;
    public final SuspendFunction2 supportingText;
    public final PaddingValues measurePolicy;
    /**
     * Changed mask captured at construction; invoke sets bit 0 before passing it on.
     */
    public final int changedFlags;
    /**
     * Default mask captured at construction; passed on without the OR applied to changedFlags.
     */
    public final int defaultFlags;

    public TextFieldComposable2(SuspendFunction2 modifier, CharSequence text, Function3 style, SuspendFunction2 label,
			SuspendFunction2 placeholder, SuspendFunction2 leadingIcon, SuspendFunction2 trailingIcon,
			SuspendFunction2 prefix, boolean enabled, DialogArrangementScope keyboardOptions,
			Arrangement.Horizontal colorsProvider, Arrangement.Horizontal shapeProvider,
			Arrangement.Horizontal typographyProvider, Function1 onChange, ComposableLambda focusRequester,
			SuspendFunction2 supportingText, PaddingValues measurePolicy, int changedFlags,
			int defaultFlags) {
            this.modifier = modifier;
            this.text = text;
            this.style = style;
            this.label = label;
            this.placeholder = placeholder;
            this.leadingIcon = leadingIcon;
            this.trailingIcon = trailingIcon;
            this.prefix = prefix;
            this.enabled = enabled;
            this.keyboardOptions = keyboardOptions;
            this.colorsProvider = colorsProvider;
            this.shapeProvider = shapeProvider;
            this.typographyProvider = typographyProvider;
            this.onChange = onChange;
            this.focusRequester = focusRequester;
            this.supportingText = supportingText;
            this.measurePolicy = measurePolicy;
            this.changedFlags = changedFlags;
            this.defaultFlags = defaultFlags;
    }

      @Override
    public final Object invoke(Object composerArg, Object changedArg) {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Bit 0 is always set before the update, so a stored mask of 6 goes in as 7.
                int $changed = Flags.updateChangedFlags(this.changedFlags | 1);
                int $default = Flags.updateChangedFlags(this.defaultFlags);
                // Argument order must match textField's parameter list exactly, since several
                // neighbouring parameters share a type and a swap would still compile.
                ArrangementFactory.textField(
					this.modifier, this.text, this.style, this.label,
					this.placeholder, this.leadingIcon, this.trailingIcon,
					this.prefix, this.enabled, this.keyboardOptions,
					this.colorsProvider, this.shapeProvider,
					this.typographyProvider, this.onChange, this.focusRequester,
					this.supportingText, this.measurePolicy, composer,
					$changed, $default);
                return Unit.INSTANCE;
              }
  }
