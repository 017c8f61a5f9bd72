package unnamed;

import androidx.compose.runtime.MutableState;

/*
 * StateUpdater3's kinds 13, 19 and 21, set aside, lines unchanged: this file stays out of
 * the build. Nothing creates them, and they need more than small mends: 13 RefreshKey, 19 LongValue2 and 21
 * PackedConstraints are declared nowhere. (Kind 6, SharedRequestsFragment's sheet close, and kinds 8 to 11,
 * DeveloperActivity's dialog flags, are in StateUpdater3.) StateUpdater3's switch throws for these kinds.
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
