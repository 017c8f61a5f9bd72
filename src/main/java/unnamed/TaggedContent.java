package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The trailing content of the settings section rows (SettingsClickHandlers' contentTag4..7, handed
 * to DialogContent.renderContent as its trailing slot, which calls it with (composer, changed)).
 * The rows that pass one are the ones still waiting on the user: notifications, verify phone,
 * parent validation, and the e-mail row only while the address is unvalidated and children are
 * managed. Written from those callers: every kind draws the same marker, a small dot in the
 * theme's error colour at the row's end (no file shows the kinds drawing anything else).
 * The byte argument is the compiled lambda's marker and carries nothing.
 */
public final class TaggedContent implements Function2<Composer, Integer, Unit> {
    /** Which row's slot this is: 4 to 7, in SettingsClickHandlers' order. */
    public final int kind;

    public TaggedContent(int kind, byte marker) {
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changedArg) {
        int changed = changedArg.intValue();
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            switch (kind) {
                case 4:
                case 5:
                case 6:
                case 7:
                    long dotColor = ThemeColorReads.error(Theme.current(composer));
                    Modifier dot = Backgrounds.background(
                            Sizing.size(Paddings.padding(Modifier.Companion, 8.0f, 0.0f, 2), 8.0f),
                            dotColor, RoundedCornerShapeKt.getCircleShape());
                    BoxKt.Box(dot, composer, 0);
                    break;
                default:
                    throw new IllegalStateException("no trailing content of kind " + kind);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
