/*
 * Stores every argument of one ComponentFunctions.component call so the call can be replayed later
 * with a Composer, as Compose does when it recomposes a scope. invoke takes the Composer and an
 * Integer and rebuilds the call from the stored fields.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class ComposeLambdaInvoker implements SuspendFunction2 {
    public final ContentScope scope;
    public final String label;
    public final Modifier modifier;
    public final float size;
    public final ColorScheme colorScheme;
    public final long timeoutMillis;
    public final long intervalMillis;
    public final ComposableLambda content;
    public final int changedFlags;

    public ComposeLambdaInvoker(final ContentScope scope, final String label, final Modifier modifier, final float size, final ColorScheme colorScheme, final long timeoutMillis, final long intervalMillis, final ComposableLambda content, final int changedFlags) {
        this.scope = scope;
        this.label = label;
        this.modifier = modifier;
        this.size = size;
        this.colorScheme = colorScheme;
        this.timeoutMillis = timeoutMillis;
        this.intervalMillis = intervalMillis;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        ((Integer)o2).getClass();
        // The Integer argument is only cast and checked for null; its value is unused. The lowest
        // bit is always set on the stored flags before updateChangedFlags, so stored flags of 6 go
        // in as 7.
        final int updateChangedFlags = Flags.updateChangedFlags(this.changedFlags | 0x1);
        ComponentFunctions.component(this.scope, this.label, this.modifier, this.size, this.colorScheme, this.timeoutMillis, this.intervalMillis, this.content, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
