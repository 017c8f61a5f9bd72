package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable slot lambda of the phone field: kind 3 shows the hint string (the string resource id
 * held here) as the field's supporting text. Other kinds throw.
 */
public final class PlaceholderText implements Function2 {
    public final int kind;
    public final int textRes;

    public PlaceholderText(int textRes, int kind) {
        this.kind = kind;
        this.textRes = textRes;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.kind) {
            case 3: {
                Composer composer = (Composer) arg1;
                int changed = ((Integer) arg2).intValue();
                // The body is skipped only when bits 0 and 1 read exactly 2 (unchanged, not forced)
                // and the composer allows skipping.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TextView2.text(StringResources.stringResource(this.textRes, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("PlaceholderText kind " + this.kind);
        }
    }
}
