package unnamed;

import com.garvivel.messenger.main.debug.DeveloperActivity;
import androidx.compose.runtime.MutableState;

/*
 * StateUpdater3's kinds 8 to 11, 13, 19 and 21, set aside (B, session 13), lines unchanged: this file stays out of
 * the build. Nothing creates them (the one "new StateUpdater3(" is SharedRequestsFragment's kind 6), and they need
 * more than small mends: 8 to 11 read DeveloperActivity.DEFAULT_FLAG (R8's class-init touch of the developer screen,
 * which nothing starts and which stays out of the build); 13 RefreshKey, 19 LongValue2 and 21 PackedConstraints are
 * declared nowhere. StateUpdater3's switch throws for these kinds.
 */
final class StateUpdater3SetAside {
    public final int index;
    public final MutableState state;

    StateUpdater3SetAside(MutableState state, int index) {
        this.index = index;
        this.state = state;
    }

    final Object invoke() {
        kotlin.Unit unit2 = Unit2.INSTANCE;
        MutableState state = this.state;
        Object value = null;
        switch (this.index) {
            case 8:
                int i = DeveloperActivity.DEFAULT_FLAG;
                state.setValue(Boolean.FALSE);
                return unit2;
            case 9:
                int i2 = DeveloperActivity.DEFAULT_FLAG;
                state.setValue(Boolean.FALSE);
                return unit2;
            case 10:
                int i3 = DeveloperActivity.DEFAULT_FLAG;
                state.setValue(Boolean.TRUE);
                return unit2;
            case 11:
                int i4 = DeveloperActivity.DEFAULT_FLAG;
                state.setValue(Boolean.TRUE);
                return unit2;
            case 13:
                ((RefreshKey) state.getValue()).getClass();
                state.setValue(new RefreshKey());
                return unit2;
            case 19:
                value = (LongValue2) state.getValue();
                long j = ((LongValue2) value).value;
                return value;
            case 21:
                long j2 = ((PackedConstraints) state.getValue()).packed;
                return new PackedConstraints(PackedConstraints.copy(0, 0, PackedConstraints.heightBound(((PackedConstraints) state.getValue()).packed), Integer.MAX_VALUE, 3, j2));
            default:
                return unit2;
        }
    }
}
