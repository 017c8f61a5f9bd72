/*
 * Holds the nineteen values one call of DialogUtilsKt.CountryPickerScreen received and replays
 * that call, so the invalidated scope is recomposed with the same inputs it had before. Only the
 * Composer comes from the caller. The Integer that Compose passes in is ignored, the changed word
 * is rebuilt from the stored one, and the two default masks go back as stored.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.foundation.text.input.KeyboardActionHandler;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.TextFieldLabelPosition;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.Modifier;

/**
 * Restart lambda of DialogUtilsKt.CountryPickerScreen: when its recompose scope is invalidated,
 * Compose calls it and it runs the same composable again with the arguments it captured, its
 * changed flags marked as forced (updateChangedFlags(changed | 1)).
 */
public final class CountryPickerScreenRestart extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final PhoneField state;
    public final Modifier modifier;
    public final boolean cancelable;
    public final TextStyle onDismissRequest;
    public final Function3 properties;
    public final TextFieldLabelPosition dialogPadding;
    public final Function2 primaryAction;
    public final boolean secondaryAction;
    public final Function2 leadingIcon;
    public final boolean trailingIcon;
    public final CountrySet countries;
    public final KeyboardOptions contentStyle;
    public final KeyboardActionHandler message;
    public final Shape buttonStyle;
    public final TextFieldColors buttonTextStyle;
    public final PaddingValues primaryEnabled;
    /**
     * The original call's changed bitmask, kept as it was given and adjusted only when invoke
     * replays the call.
     */
    public final int changed;
    /**
     * Bitmasks of the parameters that took their default value in the original call. They go back
     * untouched, so those parameters are defaulted again instead of being read from the stored
     * fields.
     */
    public final int defaults;
    public final int defaultArg;

    /**
     * super(2) gives the lambda's arity, matching the Composer and Integer arguments of invoke.
     */
    public CountryPickerScreenRestart(PhoneField state, Modifier modifier, boolean cancelable, TextStyle onDismissRequest, Function3 properties, TextFieldLabelPosition dialogPadding, Function2 primaryAction, boolean secondaryAction, Function2 leadingIcon, boolean trailingIcon, CountrySet countries, KeyboardOptions contentStyle, KeyboardActionHandler message, Shape buttonStyle, TextFieldColors buttonTextStyle, PaddingValues primaryEnabled, int changed, int defaults, int defaultArg) {
        super(2);
        this.state = state;
        this.modifier = modifier;
        this.cancelable = cancelable;
        this.onDismissRequest = onDismissRequest;
        this.properties = properties;
        this.dialogPadding = dialogPadding;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.countries = countries;
        this.contentStyle = contentStyle;
        this.message = message;
        this.buttonStyle = buttonStyle;
        this.buttonTextStyle = buttonTextStyle;
        this.primaryEnabled = primaryEnabled;
        this.changed = changed;
        this.defaults = defaults;
        this.defaultArg = defaultArg;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The arguments go back in the constructor's order. Adding or reordering a parameter of
        // CountryPickerScreen means changing the fields, the constructor and this call together,
        // or values land in the wrong slot.
        DialogUtilsKt.CountryPickerScreen(state, modifier, cancelable, onDismissRequest, properties, dialogPadding, primaryAction, secondaryAction, leadingIcon, trailingIcon, countries, contentStyle, message, buttonStyle, buttonTextStyle, primaryEnabled, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults, defaultArg);
        return Unit.INSTANCE;
    }
}
