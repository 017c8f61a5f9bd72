package unnamed;

import androidx.compose.material3.MaterialTheme;

import androidx.compose.runtime.Composer;

/*
 * ProfileDefaults's uncalled members contentWidth, cornerSize, spacing, elevation, defaultStyle, style, containerSize, set aside:
 * this file stays out of the build. Only ProfileDefaults.iconSize is read (ProfileSummaryCard's muted icon);
 * no file reads or calls these members (grep of each name over src and stubs, Java and Kotlin: the ProfileDefaults.INSTANCE and
 * largeSpacing reads in ChildValidationProfileFragment and PasswordVisibilityContent are other classes' members), and they need
 * classes shown nowhere: ResolvedStyle, AlphaTokens, DpSizes, ThemeColors.cachedStyle, SplitLayoutDefaults.contentWidth and
 * horizontalPadding, ShapeTokens.cornerSize, ViewTransitions.elevation. The lines are ProfileDefaults's own, unchanged.
 */
final class ProfileDefaultsSetAside {
    public static final float contentWidth = SplitLayoutDefaults.contentWidth;
    public static final float cornerSize = ShapeTokens.cornerSize;
    public static final float spacing = ContentRanges.spacing;
    public static final float elevation = ViewTransitions.elevation;

    // Builds the default style once per color scheme and caches it there.
    public static ResolvedStyle defaultStyle(ThemeColors themeColors, long j) {
        ResolvedStyle resolvedStyle = themeColors.cachedStyle;
        if (resolvedStyle == null) {
            long j3 = ColorStop.TRANSPARENT;
            resolvedStyle = new ResolvedStyle(j3, j, j3, ColorStop.withAlpha(AlphaTokens.disabled, j));
            themeColors.cachedStyle = resolvedStyle;
            return resolvedStyle;
        }
        return resolvedStyle;
    }

    /**
     * j and j2 override the defaults; the disabled color is j2 at the disabled alpha.
     */
    public static ResolvedStyle style(long j, long j2, Composer composer) {
        long j3 = ColorStop.UNSPECIFIED;
        long c2 = ColorStop.withAlpha(AlphaTokens.disabled, j2);
        return defaultStyle(((MaterialTheme.Values) composer.consume(ThemeLocals.current)).getColorScheme(), ColorStop.unbox(composer.consume(ContentColorLocals.current))).resolve(j, j2, j3, c2);
    }

    public static long containerSize() {
        // Width is the content width plus horizontal padding on both sides; height is fixed at 40.
        float f = SplitLayoutDefaults.horizontalPadding + SplitLayoutDefaults.horizontalPadding + SplitLayoutDefaults.contentWidth;
        return DpSizes.pack(f, 40.0F);
    }
}
