package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable slot lambda of the phone field: kind 23 is the field's placeholder, the region's
 * example number (the state's formattedText, set with the region) in the field's text style.
 * Other kinds throw.
 */
public final class PhoneFieldSlot implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public PhoneFieldSlot(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.kind) {
            case 23: {
                PhoneNumberInputState state = (PhoneNumberInputState) this.first;
                TextStyle style = (TextStyle) this.second;
                Composer composer = (Composer) arg1;
                int changed = ((Integer) arg2).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    String example = String.valueOf(state.formattedText.getValue());
                    // Only the text and the style (bit 17) are given; every other parameter is defaulted.
                    TextView2.text(example, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("PhoneFieldSlot kind " + this.kind);
        }
    }
}
