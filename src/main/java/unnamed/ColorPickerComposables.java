package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.foundation.text.input.KeyboardActionHandler;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.TextFieldLabelPosition;
import androidx.compose.ui.graphics.Shape;

/**
 * Composables under the name the screens call them by.
 */
public abstract class ColorPickerComposables {

    /**
     * The phone number text field without a trailing slot: it hands on to
     * DialogUtilsKt.CountryPickerScreen, the app's phone field over a PhoneField, with the trailing
     * slot left out (null, marked defaulted). From isError on, each parameter sits one place
     * later there, so the default mask is moved up one bit from 0x40; the changed groups of the
     * first six parameters (and the force bit) are kept, and the moved ones are left at 0
     * ("unknown"), so the composer compares those itself. The last parameter has no slot in that
     * field; every caller leaves it defaulted (bit 0x8000).
     */
    public static final void phoneNumberField(PhoneField state, Modifier modifier, boolean enabled, TextStyle textStyle, Function3 label, TextFieldLabelPosition labelPosition, boolean isError, Function2 supportingText, boolean reserveSupportingSpace, CountrySet countries, KeyboardOptions keyboardOptions, KeyboardActionHandler onKeyboardAction, Shape colorScheme, TextFieldColors typography, PaddingValues contentPadding, Function1 lastArgument, Composer composer, int changed, int changed1, int defaults) {
        int fieldDefaults = (defaults & 0x3F) | 0x40 | ((defaults & 0x7FC0) << 1);
        DialogUtilsKt.CountryPickerScreen(state, modifier, enabled, textStyle, label, labelPosition, null, isError, supportingText, reserveSupportingSpace, countries, keyboardOptions, onKeyboardAction, colorScheme, typography, contentPadding, composer, changed & 0x7FFFF, 0, fieldDefaults);
    }
}
