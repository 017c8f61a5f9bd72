package unnamed

/**
 * What the user picked among a bot's choices (BotManager.submitUserChoice): the labels of the
 * checked choices, in order.
 */
class UserChoice(val checkedLabels: List<String>) {
    override fun toString(): String = "UserChoice(checkedLabels=$checkedLabels)"
}
