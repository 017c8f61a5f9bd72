/*
 * Replays one of two composable calls with stored arguments and a Composer supplied at invoke
 * time. kind records which constructor ran: kind 0 ends in DialogUtilsKt.CountryPickerScreen with
 * a Function2 placeholder, and kind 1 ends in ColorPickerComposables.phoneNumberField with a
 * Function1 placeholder. Both paths read the same fields, append the Composer and three int flags,
 * and return the Unit instance.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.foundation.text.input.KeyboardActionHandler;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.TextFieldLabelPosition;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function2;

public final class ComposableLambda implements Function2 {
    /**
     * Set to 0 or 1 by the constructors; invoke sends 0 to the first call and every other value to
     * the second.
     */
    public final int kind;
    /**
     * Passed on through ChangedFlags.update after its lowest bit is set.
     */
    public final int $changed;
    /**
     * Passed to ChangedFlags.update as stored, with no bits added.
     */
    public final int $changedDefault;
    public final CountrySet $keyboardOptions;
    public final KeyboardOptions $interactionSource;
    public final Function3 $onAction;
    public final KeyboardActionHandler $onFocusChanged;
    public final Function2 $onValueChange;
    /**
     * Typed Object because it holds a Function2 for kind 0 and a Function1 for kind 1; invoke
     * casts it back according to kind.
     */
    public final Object $placeholder;
    public final PaddingValues $shape;
    public final Shape $textStyle;
    public final TextFieldColors $colors;
    public final boolean $enabled;
    public final Modifier $modifier;
    public final boolean $singleLine;
    /**
     * Forwarded unchanged as the last argument of either call.
     */
    public final int $defaultMask;
    public final PhoneField $state;
    public final TextStyle $options;
    public final TextFieldLabelPosition $visualTransform;
    public final boolean $visible;

    /**
     * Parameters follow the argument order of the CountryPickerScreen call in invoke, which
     * inserts the Composer before the three ints.
     */
    public ComposableLambda(final PhoneField phoneField, final Modifier ime, final boolean $enabled, final TextStyle $options, final Function3 $onAction, final TextFieldLabelPosition $visualTransform,
             final Function2 $onValueChange, final boolean $singleLine, final Function2 $placeholder, final boolean $visible,
             final CountrySet $keyboardOptions, final KeyboardOptions $interactionSource, final KeyboardActionHandler $onFocusChanged,
             final Shape $textStyle, final TextFieldColors $colors, final PaddingValues $shape, final int changed, final int changedDefault, final int $defaultMask) {
        this.kind=0;
        this.$state=phoneField;
        this.$modifier=ime;
        this.$enabled=$enabled;
        this.$options=$options;
        this.$onAction=$onAction;
        this.$visualTransform=$visualTransform;
        this.$onValueChange=$onValueChange;
        this.$singleLine=$singleLine;
        this.$placeholder=$placeholder;
        this.$visible=$visible;
        this.$keyboardOptions=$keyboardOptions;
        this.$interactionSource=$interactionSource;
        this.$onFocusChanged=$onFocusChanged;
        this.$textStyle=$textStyle;
        this.$colors=$colors;
        this.$shape=$shape;
        this.$changed=changed;
        this.$changedDefault=changedDefault;
        this.$defaultMask=$defaultMask;
    }

    /**
     * Kind 1: the placeholder is a Function1, and singleLine precedes onValueChange.
     */
    public ComposableLambda(final PhoneField phoneField, final Modifier ime, final boolean enabled, final TextStyle options,
             final Function3 onAction, final TextFieldLabelPosition visualTransform, final boolean singleLine, final Function2 onValueChange,
             final boolean visible, final CountrySet keyboardOptions, final KeyboardOptions interactionSource, final KeyboardActionHandler eventCallback,
             final Shape textStyle, final TextFieldColors colors, final PaddingValues quizState, final Function1 placeholder,
             final int changed, final int changedDefault, final int $defaultMask) {
        // Routes invoke to the default branch, so the placeholder stored below is later cast to
        // Function1.
        this.kind=1;
        this.$state=phoneField;
        this.$modifier=ime;
        this.$enabled=enabled;
        this.$options=options;
        this.$onAction=onAction;
        this.$visualTransform=visualTransform;
        this.$singleLine=singleLine;
        this.$onValueChange=onValueChange;
        this.$visible=visible;
        this.$keyboardOptions=keyboardOptions;
        this.$interactionSource=interactionSource;
        this.$onFocusChanged=eventCallback;
        this.$textStyle=textStyle;
        this.$colors=colors;
        this.$shape=quizState;
        this.$placeholder=placeholder;
        this.$changed=changed;
        this.$changedDefault=changedDefault;
        this.$defaultMask=$defaultMask;
    }


    @Override
    public Object invoke(final Object o, final Object o2) {
        final int kind=this.kind;
        final kotlin.Unit unit = UnitResult.INSTANCE;
        final int $changedDefault=this.$changedDefault;
        final int $changed=this.$changed;
        final Object $placeholder=this.$placeholder;
        switch(kind) {
            case 0:
                 {
                    // The cast holds because only the kind 0 constructor sets kind to 0, and it
                    // takes a Function2 placeholder.
                    final Function2 placeholder = (Function2) $placeholder;
                    final Composer composer = (Composer)o;
                    ((Integer)o2).getClass();
                    // $changed | 0x1 sets bit 0 before the update, so a stored 0x30 goes in as
                    // 0x31, while $changedDefault goes in as stored.
                    DialogUtilsKt.CountryPickerScreen(this.$state, this.$modifier, this.$enabled, this.$options, this.$onAction, this.$visualTransform, this.$onValueChange, this.$singleLine, placeholder, this.$visible, this.$keyboardOptions, this.$interactionSource, this.$onFocusChanged, this.$textStyle, this.$colors, this.$shape, composer, ChangedFlags.update($changed | 0x1), ChangedFlags.update($changedDefault), this.$defaultMask);
                    return unit;
                }
            // Only kind 1 reaches here through the constructors, which matches the Function1 cast
            // below.
            default:
                 {
                    final Function1 placeholder = (Function1) $placeholder;
                    final Composer composer = (Composer)o;
                    ((Integer)o2).getClass();
                    // The Composer and the three flag values follow the placeholder, the same tail
                    // as in the kind 0 call.
                    ColorPickerComposables.phoneNumberField(this.$state, this.$modifier, this.$enabled, this.$options, this.$onAction, this.$visualTransform, this.$singleLine, this.$onValueChange, this.$visible, this.$keyboardOptions, this.$interactionSource, this.$onFocusChanged, this.$textStyle, this.$colors, this.$shape, placeholder, composer, ChangedFlags.update($changed | 0x1), ChangedFlags.update($changedDefault), this.$defaultMask);
                    return unit;
                }
        }
    }
}
