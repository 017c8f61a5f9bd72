/*
 * Adapts a composable lambda to a four-argument call. Kind 0 casts the scope to a row scope and
 * any other kind casts it to a column scope, then the scope and composer are forwarded with
 * Compose change flags.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class FlagDelegateLambda implements FourArgFunction {
    public final int kind;
    public final ComposableLambda delegate;

    public FlagDelegateLambda(ComposableLambda content, int i) {
        kind = i;
        delegate = content;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composerArg, Object changedArg) {
        // The two branches differ only in which scope type they cast to. The index argument is
        // only null-checked and is never forwarded.
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        boolean fallback = false;
        int defaultBits = 2;
        ComposableLambda content = delegate;
        switch (kind) {
            case 0: {
                RowContentScope rowScope = (RowContentScope) scope;
                ((Integer) index).getClass();
                Composer composer = (Composer) composerArg;
                int dirty = (Integer) changedArg;
                // When the caller left the scope's change bits (mask 6) unset, they are filled in:
                // 4 if the composer reports that the scope changed, otherwise 2.
                if ((dirty & 6) == 0) {
                    dirty |= composer.changed(rowScope) ? 4 : defaultBits;
                }
                // The first argument is false only when bits 0, 1 and 7 read exactly 130 (bits 1
                // and 7 set, bit 0 clear). For example, dirty 0x82 gives false, while 0x83 or 0x02
                // gives true. The composer decides with that value and bit 0, and on refusal skips
                // to the group end. Only bits 1 to 3 (mask 0xe) are passed on.
                if (composer.shouldExecute((dirty & 0x83) != 130 ? true : fallback, dirty & 1)) {
                    content.invoke(rowScope, composer, dirty & 0xe);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                ColumnContentScope columnScope = (ColumnContentScope) scope;
                ((Integer) index).getClass();
                Composer composer = (Composer) composerArg;
                int dirty = (Integer) changedArg;
                if ((dirty & 6) == 0) {
                    dirty |= composer.changed(columnScope) ? 4 : defaultBits;
                }
                if (composer.shouldExecute((dirty & 0x83) != 130 ? true : fallback, dirty & 1)) {
                    content.invoke(columnScope, composer, dirty & 0xe);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
