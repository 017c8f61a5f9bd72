/*
 * A no-argument callback that writes a Gender into the holder's mutable state, choosing Girl or
 * Boy by the kind fixed at construction.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;


public final class AvatarGenderSetter implements Function0 {

    public final int kind;
    public final AvatarHolder holder;

    public AvatarGenderSetter(AvatarHolder wrapper, int kind) {
        this.kind = kind;
        this.holder = wrapper;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        AvatarHolder wrapper = this.holder;

        Gender gender = Gender.Girl;
        Gender boyGender = Gender.Boy;
        Unit unit = Unit.INSTANCE;

        // Kinds 0 and 2 set Girl, while 1 and every other value set Boy. Each branch returns Unit,
        // the value a Function0 gives back when it has no real result.
        switch (i) {
            case 0:
                ((MutableState) wrapper.state).setValue(gender);
                return unit;
            case 1:
                ((MutableState) wrapper.state).setValue(boyGender);
                return unit;
            case 2:
                ((MutableState) wrapper.state).setValue(gender);
                return unit;
            default:
                ((MutableState) wrapper.state).setValue(boyGender);
                return unit;
        }
    }
}
