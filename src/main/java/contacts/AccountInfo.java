package contacts;

import android.content.Context;

import kotlinx.coroutines.flow.Flow;

import unnamed.ExportHandler;

/**
 * The signed-in account's contacts as the classrooms list reads them (ClassroomsFragment.Model): in this
 * version the contacts are the Contact rows of the messages database, kept in step with the server by the
 * "contacts.fetch" work (com.garvivel.messenger.contacts.FetchContactsWorker), and read through
 * unnamed.ExportHandler, the contacts repository.
 */
public final class AccountInfo {
    public final ExportHandler contacts;
    public final Context context;

    public AccountInfo(ExportHandler contacts, Context context) {
        this.contacts = contacts;
        this.context = context;
    }

    /** The stored contacts (unnamed.CallTarget rows, not hidden, not blocked), then each change of them. */
    public Flow storedContacts() {
        return contacts.observeContacts(false);
    }
}
