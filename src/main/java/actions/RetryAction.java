package actions;

import classrooms.AddClickListener;

import com.garvivel.messenger.schools.addclassmate.AddClassmateFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A screen's retry action, by the kind the screen makes it with. Kind 14 (AddClassmateFragment's
 * list footer, paging.FooterAdapter): after a failed add, sends the add request again for the
 * contacts still picked.
 */
public final class RetryAction implements Function0<Unit> {
    public final int kind;
    public final Object target;

    public RetryAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Unit invoke() {
        switch (kind) {
            case 14: {
                AddClassmateFragment fragment = (AddClassmateFragment) target;
                if (fragment.classmateAdapter != null) {
                    AddClickListener.addSelected(fragment.classmateAdapter, fragment);
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("RetryAction kind " + kind);
        }
    }
}
