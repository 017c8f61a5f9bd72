package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

/**
 * Captured arguments for re-running one of two text field composables; kind 0 means textField,
 * kind 1 means phoneNumberField.
 */
public final class ComposableLambda implements BinaryCallback {
    public final int kind;
    public final int $changed;
    public final int $changedDefault;
    public final KeyboardSpec $keyboardOptions;
    public final InteractionTracker $interactionSource;
    public final ActionHandler $onAction;
    public final EventCallback $onFocusChanged;
    public final BinaryCallback $onValueChange;
    public final CallbackBase $placeholder;
    public final PaddingValues $shape;
    public final InterpolableValue $textStyle;
    public final FieldColors $colors;
    public final boolean $enabled;
    public final Modifier $modifier;
    public final boolean $singleLine;
    public final int $defaultMask;
    public final PhoneField $state;
    public final FieldOptions $options;
    public final VisualTransform $visualTransform;
    public final boolean $visible;

    /**
     * Kind 0: the placeholder is a BinaryCallback and is passed after onValueChange and
     * singleLine.
     */
    public ComposableLambda(final PhoneField phoneField, final Modifier ime, final boolean $enabled, final FieldOptions $options, final ActionHandler $onAction, final VisualTransform $visualTransform,
             final BinaryCallback $onValueChange, final boolean $singleLine, final BinaryCallback $placeholder, final boolean $visible,
             final KeyboardSpec $keyboardOptions, final InteractionTracker $interactionSource, final EventCallback $onFocusChanged,
             final InterpolableValue $textStyle, final FieldColors $colors, final PaddingValues $shape, final int changed, final int changedDefault, final int $defaultMask) {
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
     * Kind 1: the placeholder is a UnaryCallback, and singleLine precedes onValueChange.
     */
    public ComposableLambda(final PhoneField phoneField, final Modifier ime, final boolean enabled, final FieldOptions options,
             final ActionHandler onAction, final VisualTransform visualTransform, final boolean singleLine, final BinaryCallback onValueChange,
             final boolean visible, final KeyboardSpec keyboardOptions, final InteractionTracker interactionSource, final EventCallback eventCallback,
             final InterpolableValue textStyle, final FieldColors colors, final PaddingValues quizState, final UnaryCallback placeholder,
             final int changed, final int changedDefault, final int $defaultMask) {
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
        // Its runtime type depends on which constructor ran, so each branch casts it accordingly.
        final CallbackBase $placeholder=this.$placeholder;
        switch(kind) {
            case 0:
                 {
                    final BinaryCallback placeholder = (BinaryCallback) $placeholder;
                    final Composer composer = (Composer)o;
                    ((Integer)o2).getClass();
                    // Bit 0x1 is set on the changed flags before they go through
                    // ChangedFlags.update; the default mask passes unchanged.
                    TextFieldFactory.textField(this.$state, this.$modifier, this.$enabled, this.$options, this.$onAction, this.$visualTransform, this.$onValueChange, this.$singleLine, placeholder, this.$visible, this.$keyboardOptions, this.$interactionSource, this.$onFocusChanged, this.$textStyle, this.$colors, this.$shape, composer, ChangedFlags.update($changed | 0x1), ChangedFlags.update($changedDefault), this.$defaultMask);
                    return unit;
                }
            default:
                 {
                    final UnaryCallback placeholder = (UnaryCallback) $placeholder;
                    final Composer composer = (Composer)o;
                    ((Integer)o2).getClass();
                    // Argument order differs from the kind 0 call and must match
                    // phoneNumberField's signature.
                    ColorPickerComposables.phoneNumberField(this.$state, this.$modifier, this.$enabled, this.$options, this.$onAction, this.$visualTransform, this.$singleLine, this.$onValueChange, this.$visible, this.$keyboardOptions, this.$interactionSource, this.$onFocusChanged, this.$textStyle, this.$colors, this.$shape, placeholder, composer, ChangedFlags.update($changed | 0x1), ChangedFlags.update($changedDefault), this.$defaultMask);
                    return unit;
                }
        }
    }
}
