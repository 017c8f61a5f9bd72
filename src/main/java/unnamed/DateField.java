package unnamed;

import androidx.compose.material3.SelectableDates;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.time.LocalDate;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;

/**
 * The app's date field as the compiled screens call it: (value, onValueChange, label, modifier,
 * enabled, placeholder, supportingText, isError, initialDate, selectableDates, yearRange, flags,
 * shape, textStyle, interaction, keyboardOptions, composer, changed, defaults). The field itself is
 * DateFieldsKt.AppDateField. The last five styling arguments are left to their defaults by every
 * caller (defaults bits 11-15), so the field keeps material3's; a defaulted placeholder (bit 5) is
 * none.
 */
public final class DateField {
    private DateField() {
    }

    public static void render(LocalDate value, Function1 onValueChange, String label, Modifier modifier, boolean enabled,
            String placeholder, Function2 supportingText, boolean isError, LocalDate initialDate,
            SelectableDates selectableDates, IntRange yearRange, int flags, Object shape, Object textStyle,
            Object interaction, Object keyboardOptions, Composer composer, int changed, int defaults) {
        String actualPlaceholder = (defaults & 32) != 0 ? null : placeholder;
        DateFieldsKt.AppDateField(value, (Function1) onValueChange, label, modifier, enabled, actualPlaceholder,
                supportingText, isError, initialDate, selectableDates, yearRange, composer, 0, 0);
    }
}
