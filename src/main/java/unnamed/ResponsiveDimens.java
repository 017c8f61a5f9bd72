package unnamed;

import android.content.res.Configuration;

import androidx.compose.runtime.Composer;

/**
 * The screen margins (the space between the screen edge and the content) and gutters (the space
 * between content blocks) of the app's layouts, in dp, after the Material layout grid: 16dp on
 * phones and 24dp on tablets. A window of at least 600dp width (the medium width breakpoint of
 * WindowSizeClass) counts as a tablet. The screens read the set provided by
 * ResponsiveDimensProvider through the static getters below.
 */
public final class ResponsiveDimens {
    /** Windows at least this wide (in dp) get the tablet values. */
    public static final int TABLET_MIN_WIDTH_DP = 600;

    public static final ResponsiveDimens DEFAULT = new ResponsiveDimens(16.0f, 16.0f, 24.0f, 24.0f);

    public final float phoneMargin;
    public final float phoneGutter;
    public final float tabletMargin;
    public final float tabletGutter;

    public ResponsiveDimens(float phoneMargin, float phoneGutter, float tabletMargin, float tabletGutter) {
        this.phoneMargin = phoneMargin;
        this.phoneGutter = phoneGutter;
        this.tabletMargin = tabletMargin;
        this.tabletGutter = tabletGutter;
    }

    /** Whether the current window is wide enough for the tablet values. */
    public static boolean isTablet(Composer composer) {
        Configuration configuration = (Configuration) composer.consume(ResourcesKey.CONFIGURATION);
        return configuration.screenWidthDp >= TABLET_MIN_WIDTH_DP;
    }

    /** The screen margin for the current window: the tablet margin on tablets, else the phone one. */
    public static float getTabletMargin(Composer composer) {
        ResponsiveDimens dimens = ResponsiveDimensProvider.current(composer);
        return isTablet(composer) ? dimens.tabletMargin : dimens.phoneMargin;
    }

    /** The gutter for the current window: the tablet gutter on tablets, else the phone one. */
    public static float getTabletGutter(Composer composer) {
        ResponsiveDimens dimens = ResponsiveDimensProvider.current(composer);
        return isTablet(composer) ? dimens.tabletGutter : dimens.phoneGutter;
    }

    /** The phone margin, whatever the window size. */
    public static float getPhoneMargin(Composer composer) {
        return ResponsiveDimensProvider.current(composer).phoneMargin;
    }

    /** The phone gutter, whatever the window size. */
    public static float getPhoneGutter(Composer composer) {
        return ResponsiveDimensProvider.current(composer).phoneGutter;
    }

    /** The end padding of a screen's content: the screen margin of the current window. */
    public static float endInset(Composer composer) {
        return getTabletMargin(composer);
    }

    /** The bottom padding of a screen's content: the gutter of the current window. */
    public static float bottomInset(Composer composer) {
        return getTabletGutter(composer);
    }
}
