package unnamed;

/**
 * The kind of a status box or message card, which picks its colors and icon: Info on the surface
 * colors, Success on the highlight colors, Warning on the accent colors and Important on the error
 * colors.
 */
public enum StatusType {
    Info,
    Success,
    Warning,
    Important
}
