/*
 * Captures one call of DateInputComponents.dateInputField and replays it. The constructor stores
 * each argument in a final field, and invoke passes them back in the same order with the composer
 * Compose supplies, so the re-run sees the values of the call that created this lambda.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Restart lambda of DateInputComponents.dateInputField: when its recompose scope is invalidated,
 * Compose calls it and it runs the same composable again with the arguments it captured, its
 * changed flags marked as forced (updateChangedFlags(changed | 1)).
 */
public final class DateInputField extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final Long selectedDateMillis;
    public final ValueCallback onDateChanged;
    public final DateInputState dateInputState;
    public final YearRange yearRange;
    public final DateFormatter selectableDates;
    public final ValueFilter dateFormatter;
    public final DateInputOptions dateInputOptions;
    public final SelectionController showDatePicker;
    public final int changed;

    public DateInputField(Long selectedDateMillis, ValueCallback onDateChanged, DateInputState dateInputState, YearRange yearRange, DateFormatter selectableDates, ValueFilter dateFormatter, DateInputOptions dateInputOptions, SelectionController showDatePicker, int changed) {
        // Arity 2 matches Function2: Compose calls it with the composer and an Integer that invoke
        // ignores.
        super(2);
        this.selectedDateMillis = selectedDateMillis;
        this.onDateChanged = onDateChanged;
        this.dateInputState = dateInputState;
        this.yearRange = yearRange;
        this.selectableDates = selectableDates;
        this.dateFormatter = dateFormatter;
        this.dateInputOptions = dateInputOptions;
        this.showDatePicker = showDatePicker;
        // changed holds the caller's bit flags for which arguments changed, and invoke adds bit 1
        // before passing them on.
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The flags that reach dateInputField are always the stored ones with the low bit set,
        // whatever Integer Compose passes; for example, a stored 0 becomes 1.
        DateInputComponents.dateInputField(selectedDateMillis, onDateChanged, dateInputState, yearRange, selectableDates, dateFormatter, dateInputOptions, showDatePicker, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
