package unnamed;

/**
 * Which children a suggested contact is shared with, by gender: only boys, only girls, or both.
 * GenderFilters.filterByGender widens it with each further child's gender; the suggestion list
 * (ContactSuggestionsFunction) gives each shared contact's row its value.
 */
public enum AudienceGender {
    Boys,
    Girls,
    BoysAndGirls
}
