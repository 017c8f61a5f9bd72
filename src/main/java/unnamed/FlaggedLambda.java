/*
 * Captures a timestamp, a text style, a renderer and flags so that a later two-argument composable
 * call can draw an icon through PlayerControls. Only kind 0 is handled, and every other kind
 * throws IllegalStateException.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FlaggedLambda implements Function2 {
    public final int kind;
    public final long timeUs;
    public final TextStyle format;
    public final Function2 renderer;
    public final int flags;

    public FlaggedLambda(long l, TextStyle style, Function2 content, int i, int i1) {
        kind = i1;
        timeUs = l;
        format = style;
        renderer = content;
        flags = i;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        int flags = this.flags;
        switch (kind) {
            case 0: {
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                // The changed argument is only unboxed, so a null fails, and its value is not
                // used. The stored flags get bit 0 set before they are updated.
                int changedFlags = ChangedFlags.update(flags | 1);
                // The renderer is stored as a Function2 but cast to SuspendFunction2 here, so it
                // must implement that type or a ClassCastException follows.
                PlayerControls.drawIcon(timeUs, format, (SuspendFunction2) renderer, composer, changedFlags);
                return unit;
            }
            default: {
                throw new IllegalStateException("FlaggedLambda kind " + kind);
            }
        }
    }
}
