package unnamed;

/**
 * What ContactSuggestionsFunction builds the parent's suggestion rows for: the form view model
 * (UserFormViewModel) whose picked contacts, children and selection it reads.
 */
public interface SuggestionSource {
}
