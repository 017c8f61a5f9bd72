/*
 * Stores every argument of a DateField.render call and replays that call when invoked with a
 * Composer. This lets the date field be recomposed on its own with the same inputs. invoke takes
 * the Composer and an Integer, checks only that the Integer is non-null, ignores its value, and
 * always returns Unit.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import java.time.LocalDate;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DateFieldContent implements SuspendFunction2 {
    public final LocalDate dateOfBirth;
    public final Function1 onDateChange;
    public final String label;
    public final Modifier modifier;
    public final boolean enabled;
    public final String errorText;
    public final SuspendFunction2 errorSlot;
    public final boolean hasError;
    public final LocalDate selectedDate;
    public final DateFieldColors colors;
    public final DateRange dateRange;
    public final int flags;
    public final gkf shape;
    public final c84 textStyle;
    public final InterpolableValue interaction;
    public final KeyboardConfig keyboardOptions;
    /**
     * Change mask of the captured call; it gets bit 0 set and is passed through updateChangedFlags
     * before each replay.
     */
    public final int changed;
    /**
     * Second mask, handed to render exactly as captured.
     */
    public final int changedFlags;

    public DateFieldContent(LocalDate date, Function1 onDateChange, String label, Modifier modifier, boolean enabled, String errorText, SuspendFunction2 errorSlot, boolean hasError, LocalDate selectedDate, DateFieldColors colors, DateRange dateRange, int flags, gkf shape, c84 textStyle, InterpolableValue interaction, KeyboardConfig keyboardOptions, int i, int i1) {
        this.dateOfBirth = date;
        this.onDateChange = onDateChange;
        this.label = label;
        this.modifier = modifier;
        this.enabled = enabled;
        this.errorText = errorText;
        this.errorSlot = errorSlot;
        this.hasError = hasError;
        this.selectedDate = selectedDate;
        this.colors = colors;
        this.dateRange = dateRange;
        this.flags = flags;
        this.shape = shape;
        this.textStyle = textStyle;
        this.interaction = interaction;
        this.keyboardOptions = keyboardOptions;
        this.changed = i;
        this.changedFlags = i1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Setting bit 0 before conversion makes the replay run as a forced recomposition instead
        // of reusing the original mask unmodified.
        int updatedFlags = ValueUtils.updateChangedFlags(this.changed | 1);
        DateField.render(this.dateOfBirth, this.onDateChange, this.label, this.modifier, this.enabled, this.errorText, this.errorSlot, this.hasError, this.selectedDate, this.colors, this.dateRange, this.flags, this.shape, this.textStyle, this.interaction, this.keyboardOptions, composer, updatedFlags, this.changedFlags);
        return Unit.INSTANCE;
    }
}
