package unnamed;

import kotlin.uuid.Uuid;

/*
 * ContactActionListener's set-aside branch (s21-F): every kind but 0. Nothing creates them (the only creator,
 * ReceiverBlock kind 10, the contact details dialog's popup-menu button, builds kind 0), and the branch needs classes
 * no file shows: NavHosts.controllerFor, ScreenNavigator and the route Screens.CONTACT (which route takes "uuid" is
 * not shown). This file stays out of the build; the lines below are the branch as it stood. ContactActionListener
 * throws for these kinds.
 */
final class ContactActionListenerSetAside {
    private ContactActionListenerSetAside() {
    }

    static void onClickSetAside(ContactActionListener listener) {
        final CallTarget contact = listener.contact;
        final androidx.fragment.app.Fragment bVar = listener.fragment;
        switch (listener.kind) {
            default:
                final ScreenNavigator navigator = NavHosts.controllerFor(bVar);
                final Uuid contactId = contact.user.id;
                // These calls throw a NullPointerException early if the navigator or the contact
                // id is null.
                navigator.getClass();
                contactId.getClass();
                Group2.navigate(navigator, Screens.CONTACT, new BotDatabaseTask(1, contactId), null, 4);
                return;
        }
    }
}
