package unnamed;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

/**
 * A toolbar action's click (MenuActions.add). Kind 1, the contacts screen's "invite" action
 * (ContactsFragment): opens the find-contacts screen (ContactRoutes.CONTACT_SEARCH,
 * ContactsSearchFragment), where the users of the app among the phone's contacts are listed and a
 * friend request is sent with a tap; nothing else in the app navigates there.
 */
public final class ClickAction implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        if (kind != 1) {
            throw new IllegalStateException("ClickAction kind " + kind);
        }
        Group2.navigate(NavHostFragment.findNavController((ContactsFragment) target), ContactRoutes.CONTACT_SEARCH, null, null);
    }
}
