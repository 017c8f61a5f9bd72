package unnamed

/**
 * The animations a user can send in a chat (and a bot can wait for), in the order their names
 * stand in ContentRanges.eventLabel (ordinal 0 = pie ... 11 = flowers; knock has its own
 * sentences there). The order is the one the animation pickers list and pass as an ordinal.
 */
enum class BotAnimation {
    Pie,
    Kiss,
    Confetti,
    Snowball,
    Hearts,
    Halloween,
    Bubbles,
    HighFive,
    WhoopeeCushion,
    Knock,
    Popcorn,
    Flowers,
}
