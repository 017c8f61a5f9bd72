/*
 * A two-argument callback that renders the held ContentBlock for a composer and an integer of
 * changed flags. caseIndex picks the behaviour. Case 0 renders only when the composer agrees to
 * execute and otherwise skips to the group end. Every other case renders unconditionally with
 * updated flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class ContentRenderer6 implements SuspendFunction2 {
    public final int caseIndex;
    public final ContentBlock block;

    /**
     * This constructor always selects case 0, the skippable render.
     */
    public ContentRenderer6(ContentBlock contentBlock) {
        this.caseIndex = 0;
        this.block = contentBlock;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        ContentBlock contentBlock = this.block;
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        switch (this.caseIndex) {
            case 0:
                int intValue = num.intValue();
                // Flags whose low two bits equal 2 are passed to shouldExecute as false, letting
                // the composer skip this group.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    contentBlock.T_render(0, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                num.intValue();
                contentBlock.T_render(Flags.updateChangedFlags(1), composer);
                return unit;
            default:
                num.intValue();
                contentBlock.T_render(Flags.updateChangedFlags(1), composer);
                return unit;
        }
    }

    /**
     * Sets caseIndex from i1 and ignores i.
     */
    public ContentRenderer6(ContentBlock contentBlock, int i, int i1) {
        this.caseIndex = i1;
        this.block = contentBlock;
    }
}
