/*
 * A composable lambda that draws an indicator for a fixed item position inside an item scope.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ComposableContent implements Function3 {
    /**
     * Picks a branch in invoke; both branches currently run the same code.
     */
    public final int mode;
    public final int position;

    public ComposableContent(int position, int mode) {
        this.mode = mode;
        this.position = position;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        ItemScope content;
        Composer composer;
        int changed;

        switch (mode) {
            case 0: {
                content = (ItemScope) arg1;
                composer = (Composer) arg2;
                changed = ((Integer) arg3).intValue();
                // Until the caller's bits say whether the scope changed (bits 2 and 4 clear), that
                // is checked here. Bit 8 selects an instance check. The result sets 4 if the scope
                // changed, or 2 if not.
                if ((changed & 6) == 0) {
                    changed |= ((changed & 8) == 0 ? composer.changed(content) : composer.changedInstance(content)) ? 4 : 2;
                }
                // The body is skipped only when (changed & 19) equals 18, meaning bits 16 and 2
                // are set and bit 1 is clear. For example, changed = 18 gives 18 & 19 = 18, so the
                // group is skipped. Changed = 20 gives 16, so it draws.
                if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
                    // The modifier comes from the scope for the stored position; the other
                    // arguments are fixed.
                    Key.INDICATOR.render(content.modifierFor(this.position), Float.NaN, 0.0f, 0L, null, composer, 196656, 28);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                content = (ItemScope) arg1;
                composer = (Composer) arg2;
                changed = ((Integer) arg3).intValue();
                if ((changed & 6) == 0) {
                    changed |= ((changed & 8) == 0 ? composer.changed(content) : composer.changedInstance(content)) ? 4 : 2;
                }
                if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
                    Key.INDICATOR.render(content.modifierFor(this.position), Float.NaN, 0.0f, 0L, null, composer, 196656, 28);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
