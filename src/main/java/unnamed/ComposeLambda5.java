/*
 * Adapts a five-argument function call into a Compose render step: the arguments are cast to a
 * layout scope, item state, content lambda, Composer and an Integer of change bits. The scope,
 * state and content each get their change status folded into the flags, unless the caller already
 * supplied it. The composer then decides whether ComposableContent.render runs or the group is
 * skipped. Both kind branches run the same body, so kind only selects between identical paths.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

public final class ComposeLambda5 implements FiveArgFunction {
    /**
     * Chosen at construction; any value other than 0 takes the default branch.
     */
    public final int kind;

    public ComposeLambda5(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object scopeArg, Object stateArg, Object contentArg, Object composerArg, Object changedArg) {
        kotlin.Unit unit2 = Unit2.INSTANCE;
        switch (this.kind) {
            case 0:
                LayoutScope scope = (LayoutScope) scopeArg;
                ItemState state = (ItemState) stateArg;
                Function0 content = (Function0) contentArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                int flags;
                // Bits 2 and 4 hold the scope's status; zero means unknown, so it is checked here
                // and 4 (changed) or 2 (same) is added. Bit 8 picks changed over changedInstance.
                if ((changed & 6) == 0) {
                    flags = changed | (((changed & 8) == 0 ? composer.changedInstance(scope) : composer.changed(scope)) ? 4 : 2);
                } else {
                    flags = changed;
                }
                // Same scheme for the state, in bits 16 and 32, with bit 64 choosing the
                // comparison.
                if ((changed & 48) == 0) {
                    flags |= ((changed & 64) == 0 ? composer.changedInstance(state) : composer.changed(state)) ? 32 : 16;
                }
                // Content status goes in bits 128 and 256.
                if ((changed & 384) == 0) {
                    flags |= composer.changed(content) ? 256 : 128;
                }
                // Masked value 1170 is 2+16+128+1024, so skipping is offered only when all three
                // are reported unchanged, bit 1024 is set and bit 1 is clear. For example, flags
                // 1170 give false here and 1171 give true.
                if (composer.shouldExecute((flags & 1171) != 1170, flags & 1)) {
                    // Mask 1022 keeps bits 2 through 512, dropping bit 1 and bit 1024 before
                    // passing the flags on.
                    ComposableContent.render(scope, state, content, composer, flags & 1022);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit2;
            default:
                LayoutScope scope2 = (LayoutScope) scopeArg;
                ItemState state2 = (ItemState) stateArg;
                Function0 content2 = (Function0) contentArg;
                Composer composer2 = (Composer) composerArg;
                int changed2 = ((Integer) changedArg).intValue();
                int flags2;
                if ((changed2 & 6) == 0) {
                    flags2 = changed2 | (((changed2 & 8) == 0 ? composer2.changedInstance(scope2) : composer2.changed(scope2)) ? 4 : 2);
                } else {
                    flags2 = changed2;
                }
                if ((changed2 & 48) == 0) {
                    flags2 |= ((changed2 & 64) == 0 ? composer2.changedInstance(state2) : composer2.changed(state2)) ? 32 : 16;
                }
                if ((changed2 & 384) == 0) {
                    flags2 |= composer2.changed(content2) ? 256 : 128;
                }
                if (composer2.shouldExecute((flags2 & 1171) != 1170, flags2 & 1)) {
                    ComposableContent.render(scope2, state2, content2, composer2, flags2 & 1022);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit2;
        }
    }
}
