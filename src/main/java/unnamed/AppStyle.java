package unnamed;

/**
 * The app theme's style, light or dark, as regionTheme provides it through AppStyles.LOCAL.
 */
public enum AppStyle {
    LIGHT,
    DARK
}
