package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * No-argument lambdas over one captured value, told apart by case number. Cases 19, 20, 23 and
 * 24 are owner producers of lazy view model delegates: the fragment or view model that made them
 * is the owner. Case 12 is the classroom join screen's create-classroom action (a Function0, as the
 * screen's list takes it). Case 5 is the parent's children list's create-a-child action.
 */
public final class FlowArray extends Lambda implements Function0 {
    public final int caseId;
    public final Object value;

    public FlowArray(int caseId, Object value) {
        super(0);
        this.caseId = caseId;
        this.value = value;
    }

    @Override
    public Object invoke() {
        switch (caseId) {
            case 19:
            case 20:
            case 23:
            case 24:
                return value;
            case 12:
                // The classroom join list's other action (AppContentLambda kind 3): open the create-classroom
                // screen (AddClassroomFragment's route, as the classrooms screen's create button does).
                Group2.navigate(NavControllers.find((androidx.fragment.app.Fragment) value), "schools/classroom/create/", null, null, 6);
                return kotlin.Unit.INSTANCE;
            case 5:
                // The children list's create button (ChildrenProfileContent): the child account
                // creation's first step ("create/profile/", ChildrenActivity's graph).
                Group2.navigate(NavControllers.find((androidx.fragment.app.Fragment) value), "create/profile/", null, new ActionDispatcher2(2), 2);
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("FlowArray: unknown case " + caseId);
        }
    }
}
