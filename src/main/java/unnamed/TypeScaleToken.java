package unnamed;

/**
 * The text styles of the Material 3 type scale that the app's component tokens name (material3's
 * TypographyKeyTokens, a Kotlin value class Java cannot name). BodySmall is the Typography.bodySmall
 * slot.
 */
public enum TypeScaleToken {
    BodySmall,
    BodyLarge,
    HeadlineLarge,
    LabelLarge
}
