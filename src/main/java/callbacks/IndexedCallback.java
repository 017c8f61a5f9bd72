package callbacks;

import androidx.navigation.fragment.NavHostFragment;

import com.garvivel.messenger.schools.classrooms.ClassroomsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.uuid.Uuid;

import unnamed.ClassroomRoutes;
import unnamed.ClassroomWithMembers;
import unnamed.Group2;
import unnamed.RouteAction;
import unnamed.RouteOptions;

/**
 * A list row's tap, by kind. Kind 16 (ClassroomsFragment's ClassroomsAdapter): the tapped classroom
 * (this version's ClassroomWithMembers row) opens its details screen (ClassroomRoutes.CLASSROOM_ROUTE,
 * unnamed.ClassroomDetailFragment) with the classroom's uuid and previous = false, the list holding the
 * current classrooms; the same navigation as the join list's tap (AppContentLambda kind 2).
 */
public final class IndexedCallback implements Function1<Object, Unit> {
    public final int kind;
    public final Object target;

    public IndexedCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Unit invoke(Object item) {
        if (kind != 16) {
            throw new IllegalStateException("IndexedCallback kind " + kind);
        }
        Uuid uuid = ((ClassroomWithMembers) item).classroom.uuid;
        Group2.navigate(NavHostFragment.findNavController((ClassroomsFragment) target), ClassroomRoutes.CLASSROOM_ROUTE,
                new RouteAction(uuid, false, 3), new RouteOptions(false, 4));
        return Unit.INSTANCE;
    }
}
