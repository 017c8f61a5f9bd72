package unnamed;

/**
 * The corner sizes of the Material 3 shape scale that the app's component tokens name (material3's
 * ShapeKeyTokens, a Kotlin value class Java cannot name). CornerExtraSmall is the Shapes.extraSmall
 * slot.
 */
public enum CornerSizeToken {
    CornerExtraSmall,
    CornerFull
}
