/*
 * Holds the preferences key, named contacts.phonebook.stored, under which a phonebook-stored value
 * is kept.
 */
package unnamed;

import androidx.datastore.preferences.core.Preferences;

public final class PhonebookStorage {
    public static final PhonebookStorage INSTANCE = new PhonebookStorage();
    public static final Preferences.Key STORED_KEY = new Preferences.Key("contacts.phonebook.stored");
}
