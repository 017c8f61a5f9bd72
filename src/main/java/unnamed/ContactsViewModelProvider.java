/*
 * Message builder that starts from StoredMessage's default instance.
 */
package unnamed;

public final class ContactsViewModelProvider extends MessageBuilder {
    public ContactsViewModelProvider() {
        super(StoredMessage.defaultInstance());
    }
}
