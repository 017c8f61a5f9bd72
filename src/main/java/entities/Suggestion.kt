package entities

/** The suggestion content under the name SuggestedUser implements: survey.SuggestionContent. */
typealias Suggestion = survey.SuggestionContent
