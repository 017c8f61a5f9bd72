/*
 * Composable lambda that draws a ThemeColors.Surface with a modifier built from the stored
 * horizontal and vertical values, and skips the work when the composer reports nothing changed.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DividerContent implements Function2 {
    public final float horizontal;
    public final float vertical;

    public DividerContent(float f, float f2) {
        this.horizontal = f;
        this.vertical = f2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // The low two bits of changed decide skipping: a value of 2 with bit 0 clear lets the
        // composer jump to the group end.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            ThemeColors.Surface(Modifier3.o(Alignment.X, this.horizontal, this.vertical), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
