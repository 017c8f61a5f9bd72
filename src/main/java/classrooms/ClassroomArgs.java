package classrooms;

import unnamed.ClassroomKeys;
import unnamed.RequestContext;

/**
 * The argument of the add-classmate screen's route (UiHelpers' classroom invite route): the
 * classroom uuid, under the navigation key of unnamed.ClassroomKeys.
 */
public final class ClassroomArgs {
    public static final RequestContext CLASSROOM_ID = ClassroomKeys.CLASSROOM_UUID_KEY;

    private ClassroomArgs() {
    }
}
