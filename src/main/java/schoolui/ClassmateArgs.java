package schoolui;

import unnamed.ClassroomKeys;
import unnamed.RequestContext;

/**
 * The arguments of the classmate dialog's route (UiHelpers' join route): the classroom uuid and
 * the member's contact uuid, under the navigation keys of unnamed.ClassroomKeys.
 */
public final class ClassmateArgs {
    public static final RequestContext MEMBER_UUID = ClassroomKeys.CONTACT_UUID_KEY;
    public static final RequestContext CLASSROOM_UUID = ClassroomKeys.CLASSROOM_UUID_KEY;

    private ClassmateArgs() {
    }
}
