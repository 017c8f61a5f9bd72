/*
 * One Function0 class covers many small callbacks over a single MutableState, chosen by the index
 * fixed at construction. Most kinds write a fixed value into the state: null, an empty string, a
 * Boolean, an identifier type or a new record. Kind 7 flips a Boolean, and kind 20 runs the
 * Function0 held in the state. Kinds 1, 2 and 22 return the held coordinates, and only 1 and 2
 * refuse null. Kinds 13, 19 and 21 throw, and any index without its own case sets the state to
 * null.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import com.garvivel.messenger.main.debug.DeveloperActivity;
import kotlin.jvm.functions.Function0;

public final class StateUpdater3 implements Function0 {
    public final int index;
    public final MutableState state;

    public StateUpdater3(MutableState mutableFlag, int i) {
        this.index = i;
        this.state = mutableFlag;
    }

    @Override // Function0
    public final Object invoke() {
        kotlin.Unit unit2 = Unit2.INSTANCE;
        MutableState state = this.state;
        Object value = null;
        switch (this.index) {
            case 0:
                state.setValue(null);
                return unit2;
            case 1:
                // When the state is null, kinds 1 and 2 end in the illegal-state helper instead of
                // returning null; kind 22 below returns null as is.
                value = (LayoutCoordinatesLike) state.getValue();
                if (value == null) {
                    ArgumentChecks.illegalState("Required value was null.");
                    Unreachable.raise();
                }
                return value;
            case 2:
                value = (LayoutCoordinatesLike) state.getValue();
                if (value == null) {
                    ArgumentChecks.illegalState("Required value was null.");
                    Unreachable.raise();
                }
                return value;
            case 3:
                // Kind 3 breaks out of the switch instead of returning, and reaches the same Unit
                // return at the end.
                state.setValue(null);
                break;
            case 4:
                state.setValue(null);
                return unit2;
            case 5:
                state.setValue(null);
                return unit2;
            case 7:
                // XOR with true negates the value, so true becomes false. The state must hold a
                // non-null Boolean here, or unboxing fails.
                state.setValue(Boolean.valueOf(((Boolean) state.getValue()).booleanValue() ^ true));
                return unit2;
            case 12:
                state.setValue(unit2);
                return unit2;
            case 14:
                state.setValue(IdentifierType.GarvivelID);
                return unit2;
            case 15:
                state.setValue(IdentifierType.PhoneNumber);
                return unit2;
            case 16:
                state.setValue(IdentifierType.Email);
                return unit2;
            case 17:
                state.setValue(null);
                return unit2;
            case 18:
                state.setValue("");
                return unit2;
            case 20:
                ((Function0) state.getValue()).invoke();
                return unit2;
            case 22:
                return (LayoutCoordinatesLike) state.getValue();
            case 8:
                int i = DeveloperActivity.DEFAULT_FLAG;
                // Kinds 8 and 9 both clear the flag, and kinds 10 and 11 both set it.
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
            // SharedRequestsFragment's sheet is closed: its record becomes the empty one (id 0).
            case 6:
                String str = SharedRequestsFragment.SHARED_REQUESTS_PATH;
                // A new record is built on every call, so each call stores a fresh object rather
                // than reusing one.
                state.setValue(new TimestampedRecord());
                return unit2;
            case 13:
            case 19:
            case 21:
                // Kinds 13, 19 and 21 stand in StateUpdater3SetAside, out of the build: nothing live creates them.
                throw new IllegalStateException("StateUpdater3 kind " + this.index);
            default:
                // Indexes 0, 4, 5 and 17, and any unlisted index, all clear the state to null in
                // the same way.
                state.setValue(null);
                return unit2;
        }
        return unit2;
    }
}
