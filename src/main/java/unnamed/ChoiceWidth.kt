package unnamed

/**
 * One bot choice in ChoicesLayout: the width its button needs (measured text width plus both
 * horizontal margins), set when the choice is added.
 */
class ChoiceWidth {
    var width: Int = 0
}
