package classroomsui;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.garvivel.messenger.schools.classrooms.ClassroomsFragment;

import unnamed.ContactRoutes;
import unnamed.Group2;

/**
 * The classrooms list's toolbar "invite" action (ClassroomsFragment, ToolbarActions.addAction with
 * ic_nav_invite / R.string.invite). Kind 0: opens the find-contacts screen (ContactRoutes.CONTACT_SEARCH),
 * as the same action on the contacts screen does (unnamed.ClickAction kind 1): the app's users among the
 * phone's contacts are listed there and asked as friends, so they show up in the classrooms' friend lines.
 */
public final class InviteClickListener implements View.OnClickListener {
    public final ClassroomsFragment fragment;
    public final int kind;

    public InviteClickListener(ClassroomsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind != 0) {
            throw new IllegalStateException("InviteClickListener kind " + kind);
        }
        Group2.navigate(NavHostFragment.findNavController(fragment), ContactRoutes.CONTACT_SEARCH, null, null);
    }
}
