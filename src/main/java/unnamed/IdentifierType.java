/*
 * Lists three identifier kinds: GarvivelID, phone number and email.
 */
package unnamed;

public enum IdentifierType {
    GarvivelID,
    PhoneNumber,
    Email;

    private IdentifierType() {
    }
}
