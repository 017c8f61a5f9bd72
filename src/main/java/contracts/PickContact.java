package contracts;

/**
 * The result contract that picks a contact (ChildCreateParentFragment's contact picker, offered when
 * DeviceFeatures.canPickContacts finds a Contacts picker): unnamed.ResultContract's kind 5,
 * androidx's PickContact, under the name the screen uses. Output: the contact's uri, or null.
 */
public class PickContact extends unnamed.ResultContract {
    public PickContact() {
        super(5);
    }
}
