/*
 * Holds the indicator icon size that ProfileSummaryCard uses, taken from IconTokens.iconSize.
 */
package unnamed;

public final class ProfileDefaults {
    public static final float iconSize = IconTokens.iconSize;
}
