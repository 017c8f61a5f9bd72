package unnamed

/**
 * A stored pop-up whose JSON has been decoded: [id] is its row in the pop-up database
 * (PopUpEntry.id) and [popUp] the decoded server pop-up.
 */
data class ParsedPopUp(
    val id: Long,
    val popUp: ApiPopUp,
)
