package unnamed;

/**
 * A contact suggestion picked in the suggestion screens: a phone number (PhoneSuggestion), a
 * contact (ContactSuggestion), a child (ChildSuggestion), or a pair of a contact and a child in
 * either direction (ContactChildSuggestion, ChildContactSuggestion). SelectionBundleCodec writes
 * and reads each kind; selections keep them in sets, so each kind compares by value.
 */
public abstract class Suggestion2 {
    Suggestion2() {
    }
}
