package unnamed;

import androidx.compose.runtime.Composer;

import com.garvivel.messenger.changeroom.ChangeRoomActivity;
import com.garvivel.messenger.changeroom.ChangeRoomViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The change room's screen content inside its AppScaffold (ChangeRoomActivity.setContent), by
 * kind. Kind 0 draws the room (ChangeRoomScreen) in the scaffold's content padding. No other kind
 * is created.
 */
public final class ChangeRoomContent implements Function3 {
    public final ChangeRoomActivity activity;
    public final ChangeRoomViewModel model;
    public final int kind;
    public final ThrottledRefreshTask refreshTask;

    public ChangeRoomContent(ChangeRoomActivity activity, ChangeRoomViewModel model, int kind, ThrottledRefreshTask refreshTask) {
        this.activity = activity;
        this.model = model;
        this.kind = kind;
        this.refreshTask = refreshTask;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        if (this.kind != 0) {
            throw new IllegalStateException("ChangeRoomContent kind " + this.kind);
        }
        WindowInsetsPadding padding = (WindowInsetsPadding) p1;
        Composer composer = (Composer) p2;
        int changed = ((Integer) p3).intValue();
        // The padding is read inside the room, so a new padding must recompose it: 4 marks it
        // changed, 2 unchanged, merged with the caller's bits.
        int dirty = (changed & 6) == 0 ? changed | (composer.changed(padding) ? 4 : 2) : changed;
        if (composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            ChangeRoomScreenKt.ChangeRoomScreen(this.activity, this.model, this.refreshTask, padding, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
