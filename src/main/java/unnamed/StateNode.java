package unnamed;

import com.google.i18n.phonenumbers.Phonemetadata;

/**
 * One number-type description of a region's phone metadata (SyncState's children): libphonenumber's
 * PhoneNumberDesc, whose readExternal/writeExternal keep the wire format SyncState reads and writes.
 */
public class StateNode extends Phonemetadata.PhoneNumberDesc {
    /** The national number pattern that a number of this type matches (ObjectHolder.matchesPattern). */
    public String getPattern() {
        return getNationalNumberPattern();
    }
}
