/*
 * Queries a phone number and display name from a content uri and maps the cursor through
 * ActionDispatcher2 into a Contact.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.provider.ContactsContract.CommonDataKinds;

/**
 * Loads a contact once from a content uri and keeps the result for later calls.
 */
public final class UriContactLoader extends ContactLoader {
    public final Uri contentUri;

    public UriContactLoader(Uri contentUri) {
        this.contentUri = contentUri;
    }

    public boolean loaded;
    public Contact cachedContact;

    @Override
    public final Contact load(Context context) {
        if (loaded) {
            return cachedContact;
        }
        // loaded is set before the query runs, so a null or thrown result is never retried; later
        // calls return cachedContact, which may be null.
        loaded = true;

        String[] projection = {
                CommonDataKinds.Phone.NUMBER,
                CommonDataKinds.Phone.DISPLAY_NAME
        };

        ActionDispatcher2 mapCursor = new ActionDispatcher2(24);

        cachedContact = (Contact) ChatUtils.queryContact(context, contentUri, projection, mapCursor);
        return cachedContact;
    }
}
