/*
 * Runs one of two navigation actions for a contacts list fragment, chosen by which, and returns
 * the Unit value.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ContactsActionRunnable implements Function0 {
    public final int which;
    public final ContactsListFragment fragment;

    public ContactsActionRunnable(ContactsListFragment fragment, int i) {
        this.which = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.which) {
            case 0: {
                // A which of 0 opens ContactRoutes.MAIN, passing an IndexedAction with code 25
                // bound to the same router.
                NavRouter router = ChatHostAccessor.routerOf(this.fragment);
                String route = ContactRoutes.MAIN;
                RouterActions.navigateTo(router, route, null, new IndexedAction(25, router));
                return UnitValue.INSTANCE;
            }
            default: {
                // Every other value, e.g. 1 or -1, opens the blocked contacts path through the
                // default navigation call.
                NavRouter router = ChatHostAccessor.routerOf(this.fragment);
                String blockedRoute = BlockedContactRoutes.BASE;
                RouterActions.navigateToDefault(router, "contacts/blocked/", null, null, 6);
                return UnitValue.INSTANCE;
            }
        }
    }
}
