package unnamed;

import android.content.Context;
import android.view.Menu;
import android.view.View;

import androidx.navigation.NavController;

import com.garvivel.android.messenger.R;

import kotlin.uuid.Uuid;

/**
 * Click handler for a contact row; kind 0 opens the contact's popup menu, any other kind navigates
 * to the contact screen.
 * Kind 0 is the contact details dialog's (VoipHost) popup-menu button (set by ReceiverBlock kind 10); the blocked
 * flag is the contact row's (ContactInfoRecord.isVisible). Kind 1 is the dialog's share button (profile section's
 * R.id.share, set by ReceiverBlock kind 10 too): it opens the contact's share sheet (HiltFragment), the one contact
 * screen of the main graph that takes only the contact's uuid (the first commit names the route Screens.CONTACT).
 */
public final class ContactActionListener implements View.OnClickListener {
    public final int kind;
    public final VoipHost fragment;
    public final CallTarget contact;

    public ContactActionListener(VoipHost fragment, CallTarget contact, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.contact = contact;
    }

    @Override
    public final void onClick(View view) {
        final int i = kind;
        final CallTarget contact = this.contact;
        final androidx.fragment.app.Fragment bVar = fragment;
        switch (i) {
            case 0:
                final Context context = bVar.requireContext();
                final AnchoredPopupMenu popupMenu = new AnchoredPopupMenu(context, view);
                popupMenu.setup();
                // Menu selections are routed through handler kind 9 with the same fragment and
                // contact.
                popupMenu.onItemClick = new MenuActionHandler(9, bVar, contact);
                final MenuResourceInflater menuInflater = new MenuResourceInflater(context);
                final Menu menu = popupMenu.menu;
                menuInflater.inflate(R.menu.contact_menu, menu);
                // Only the action matching the opposite of the current block state is shown
                if (contact.contact != null && contact.contact.isVisible) {
                    menu.removeItem(R.id.contact_block);
                } else {
                    menu.removeItem(R.id.contact_unblock);
                }
                popupMenu.show();
                return;
            default:
                final NavController navigator = NavControllers.find(bVar);
                final Uuid contactId = contact.user.id;
                // These calls throw a NullPointerException early if the navigator or the contact
                // id is null.
                navigator.getClass();
                contactId.getClass();
                Group2.navigate(navigator, ContactRoutes.CONTACT_EDIT, new BotDatabaseTask(1, contactId), null, 4);
                return;
        }
    }
}
