/*
 * Compose content lambda that picks a screen from the ScreenStep index passed in: step 0 renders
 * the room form, step 1 renders the room picker, and any other step renders nothing. The captured
 * callbacks, adapters, theme and strings go to whichever screen is shown. Only the form receives
 * the timestamp and onCancel, and only the picker receives the extras.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RoomScreenContent implements FourArgFunction {
    public final Long userId;
    public final long timestamp;
    public final Function1 onSelect;
    public final Function1 onCancel;
    public final ColorState colorState;
    public final IntRange roomState;
    public final ThemeConfig theme;
    public final ValueFilter actions;
    public final StringSet strings;
    public final SelectionController extras;

    public RoomScreenContent(Long userId, long timestamp, Function1 onSelect, Function1 onCancel, ColorState colorState, IntRange roomState, ThemeConfig theme, ValueFilter actions, StringSet strings, SelectionController extras) {
        this.userId = userId;
        this.timestamp = timestamp;
        this.onSelect = onSelect;
        this.onCancel = onCancel;
        this.colorState = colorState;
        this.roomState = roomState;
        this.theme = theme;
        this.actions = actions;
        this.strings = strings;
        this.extras = extras;
    }

    @Override
    public final Object invoke(Object scope, Object stateObj, Object composer, Object changedObj) {
        AnimatedScope animatedContentScope = (AnimatedScope) scope;
        ScreenStep state = (ScreenStep) stateObj;
        Composer composer2 = (Composer) composer;
        ((Integer) changedObj).intValue();
        // Each branch wraps its content in its own replace group with a distinct key, so switching
        // steps replaces the content rather than reusing slots from the other screen.
        if (state.index == 0) {
            composer2.startReplaceGroup(1567031954);
            Long roomId = this.userId;
            long ts = this.timestamp;
            Function1 onSelect = this.onSelect;
            Function1 onCancel = this.onCancel;
            ColorState colorAdapter = this.colorState;
            IntRange iconAdapter = this.roomState;
            ThemeConfig theme = this.theme;
            ValueFilter strings = this.actions;
            StringSet context = this.strings;
            // The captured userId goes in as the first argument, the same value the picker gets.
            RoomFormScreen.render(roomId, ts, onSelect, onCancel, colorAdapter, iconAdapter, theme, strings, context, composer2, 0);
            composer2.endReplaceGroup();
        } else if (state.index == 1) {
            composer2.startReplaceGroup(1567050592);
            Long userId = this.userId;
            Function1 onSelect2 = this.onSelect;
            ColorState colorAdapter2 = this.colorState;
            IntRange iconAdapter2 = this.roomState;
            ThemeConfig theme2 = this.theme;
            ValueFilter strings2 = this.actions;
            StringSet context2 = this.strings;
            SelectionController extras = this.extras;
            RoomPickerScreen.render(userId, onSelect2, colorAdapter2, iconAdapter2, theme2, strings2, context2, extras, composer2, 0);
            composer2.endReplaceGroup();
        } else {
            // Unknown steps still open and close an empty group, so the group structure stays
            // balanced for every index.
            composer2.startReplaceGroup(1334373351);
            composer2.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
