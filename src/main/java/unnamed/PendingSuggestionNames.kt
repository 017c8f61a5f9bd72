package unnamed

import kotlin.uuid.Uuid

// A PendingSuggestion row (Item) under the names SendSuggestionWorker reads it by. The screens
// that queue a suggestion store what is suggested (a phone number or a username) as value and the
// name shown with it as displayName; the row is found again, and dropped once sent, by its id.

/** The user the suggestion goes to. */
val Item.recipient: Uuid
    get() = to

/** What is suggested, sent as "suggestion". */
val Item.label: String
    get() = value

/** The name shown with the suggestion, sent as "message". */
val Item.message: String?
    get() = displayName

/** The row's id, by which it is dropped once sent. */
val Item.timestamp: Long
    get() = id
