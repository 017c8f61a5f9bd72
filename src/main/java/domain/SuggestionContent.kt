package domain

/**
 * What a suggestion suggests: a phone number (ApiSuggestion$Content$Phone) or a user
 * (ApiSuggestion$Content$User).
 */
interface SuggestionContent

/** The suggestion model files name it Content. */
typealias Content = SuggestionContent
