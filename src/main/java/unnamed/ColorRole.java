package unnamed;

/**
 * The colour roles of the Material 3 colour scheme that the app's component tokens name (material3's
 * ColorSchemeKeyTokens, which Java cannot name: its keys are a Kotlin value class). Each role is the
 * ColorScheme slot of the same name.
 */
public enum ColorRole {
    Primary,
    OnPrimary,
    SecondaryContainer,
    OnSecondaryContainer,
    Surface,
    OnSurface,
    OnSurfaceVariant,
    InverseSurface,
    InverseOnSurface,
    SurfaceContainerHigh,
    SurfaceContainer
}
