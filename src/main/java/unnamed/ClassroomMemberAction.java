package unnamed;

import com.garvivel.android.messenger.R;

// contains only 3 constants
// ADD_CLASSMATE, QUIT_CLASS as well as JOIN_CLASS
public enum ClassroomMemberAction {

    /**
     * Each action holds the string resource for its label.
     */
    ADD_CLASSMATE(R.string.classrooms_members_add_classmate), QUIT_CLASS(R.string.classrooms_members_quit_class), JOIN_CLASS(R.string.classrooms_members_join_the_class);
    public final int stringResId;

    ClassroomMemberAction(int res) {
        this.stringResId = res;
    }
}
