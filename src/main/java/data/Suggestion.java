package data;

/**
 * The suggestion content under the name SuggestedPhone implements: survey.SuggestionContent (what a
 * server suggestion suggests).
 */
public interface Suggestion extends survey.SuggestionContent {
}
