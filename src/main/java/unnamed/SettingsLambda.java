/*
 * Keeps the arguments of one dateSection call so the composer can run it again. invoke ignores the
 * integer it receives, rebuilds the flags from the stored changed value and calls dateSection with
 * the same label, listener, date, color, expansion and modifier.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import java.time.LocalDate;
import kotlin.jvm.functions.Function2;

public final class SettingsLambda implements Function2 {

    public final String label;
    public final ValueListener listener;
    public final LocalDate date;
    public final long color;
    public final ExpansionState expansion;
    public final Modifier modifier;
    public final int changed;

    public SettingsLambda(final String label, final ValueListener listener, final LocalDate date, final long color, final ExpansionState expansion, final Modifier modifier, final int changed) {
        this.label = label;
        this.listener = listener;
        this.date = date;
        this.color = color;
        this.expansion = expansion;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer) o;
        ((Integer) o2).intValue();
        // The lowest bit is set before update: changed 6 becomes 7, and changed 7 stays 7.
        final int flags = ComposeFlags.update(this.changed | 1);
        // The date and color are the values captured when this lambda was built, not values read
        // again at invoke time.
        SettingsSections.dateSection(this.label, this.listener, this.date, this.color, this.expansion, this.modifier, composer, flags);
        return UnitValue.INSTANCE;
    }
}
