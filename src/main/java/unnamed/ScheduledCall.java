/*
 * Function2 that draws a labeled icon when called with a Composer and an Integer. It passes the
 * stored name, icon, modifier, delay and level to ComposeTabs.renderLabeledIcon, together with
 * mode with its lowest bit set and run through Flags.updateChangedFlags, and returns Unit.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScheduledCall
        implements Function2 {

    public final String name;
    public final ImageVector listener;
    public final Modifier handler;
    public final long delayMs;
    public final int mode;
    public final int level;

    public ScheduledCall(String str, ImageVector icon, Modifier modifier2, long scheduleMs, int mode, int level) {
        this.name = str;
        this.listener = icon;
        this.handler = modifier2;
        this.delayMs = scheduleMs;
        this.mode = mode;
        this.level = level;
    }

    @Override
    public final Object invoke(Object composer, Object o2) {
        Composer composer2 = (Composer) composer;
        ((Integer) o2).getClass();
        ComposeTabs.renderLabeledIcon(Flags.updateChangedFlags(this.mode | 1), this.level, this.delayMs, composer2, this.listener, this.handler, this.name);
        return Unit.INSTANCE;
    }
}
