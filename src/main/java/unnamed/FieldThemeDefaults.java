package unnamed;

import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.PaddingValues;

public final class FieldThemeDefaults {

    public static TextSpec getPrimaryColor(Composer composer) {
        return ((ThemeBundle) composer.consume(du7.a)).typography.d;
    }

    public static long getBackgroundColor(Composer composer) {
        // Both branches open and close a composer group with a distinct key, keeping the dark and
        // light paths separate in composition.
        if (DarkThemeKt.isSystemInDarkTheme(composer, 0)) {
            composer.startReplaceGroup(669139828);
            long color = ((ThemeBundle) composer.consume(du7.a)).colors.G;
            composer.endReplaceGroup();
            return color;
        }
        composer.startReplaceGroup(669140657);
        composer.endReplaceGroup();
        // The light theme uses a fixed ARGB colour instead of a theme token.
        return ColorValues.fromArgb(4294440952L);
    }

    public static FieldColors getDefaultTextFieldColors(Composer composer) {
        // The disabled colours are the same token at half alpha.
        return FieldColors.create(EasingSegment.resolveDefaultColors(6, composer), TomComponentFactory.getColorTokens(composer).p, TomComponentFactory.getColorTokens(composer).p, TomComponentFactory.getColorTokens(composer).p, TomComponentFactory.getColorTokens(composer).p, null, TomComponentFactory.getColorTokens(composer).B, Alpha.applyAlpha(0.5f, TomComponentFactory.getColorTokens(composer).s), Alpha.applyAlpha(0.5f, TomComponentFactory.getColorTokens(composer).s), -402657521);
    }

    public static TextSpec getSecondaryColor(Composer composer) {
        return ((ThemeBundle) composer.consume(du7.a)).typography.c;
    }

    public static PaddingValues getContentPadding(boolean z) {
        if (z) {
            return FixedQuizState.of(16.0f, 12.0f, 16.0f, 12.0f);
        }
        return FixedQuizState.of(16.0f, 12.0f, 16.0f, 12.0f);
    }
}
