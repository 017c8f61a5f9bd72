/*
 * Composable callback that re-renders a NewGroupFragment's content with the given Composer. Both
 * caseIndex branches make the same renderContent call, with changed flags updated from 1.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class SendMessageLambda implements SuspendFunction2 {
    public final int caseIndex;
    public final NewGroupFragment target;

    public SendMessageLambda(NewGroupFragment fragment, int arity, int i) {
        this.caseIndex = i;
        this.target = fragment;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int size = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        NewGroupFragment newGroupFragment = this.target;
        Composer composer = (Composer) object;
        ((Integer) object2).getClass();
        switch (size) {
            case 0:
                newGroupFragment.renderContent(Flags.updateChangedFlags(1), composer);
                return unit;
            default:
                newGroupFragment.renderContent(Flags.updateChangedFlags(1), composer);
                return unit;
        }
    }
}
