/*
 * The two formats a phone number can be written in: national or international.
 */
package unnamed;

public enum PhoneNumberFormat {
    NATIONAL,
    INTERNATIONAL
}
