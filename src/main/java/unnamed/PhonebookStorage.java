package unnamed;

public final class PhonebookStorage {
    public static final PhonebookStorage INSTANCE = new PhonebookStorage();
    /**
     * Key used to record whether the phonebook has been stored.
     */
    public static final SyncResult STORED_KEY = new SyncResult("contacts.phonebook.stored");
}
