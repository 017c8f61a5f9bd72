package survey;

/**
 * What a server suggestion suggests (the "suggestion" key of a Suggestion): a phone number
 * (com.garvivel.messenger.model.serverside.SuggestedPhone) or a user (SuggestedUser). The name the
 * Moshi server model uses for domain.SuggestionContent.
 */
public interface SuggestionContent extends domain.SuggestionContent {
}
