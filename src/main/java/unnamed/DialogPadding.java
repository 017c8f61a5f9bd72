package unnamed;

import androidx.compose.runtime.Composer;

/**
 * The padding of a dialog's content in dp, from the current window's responsive dimensions: the
 * screen margin across (ResponsiveDimens.getTabletMargin) and the gutter above and below
 * (ResponsiveDimens.getTabletGutter), as the screens pad their content.
 */
public final class DialogPadding {
    private DialogPadding() {
    }

    public static float horizontal(Composer composer) {
        return ResponsiveDimens.getTabletMargin(composer);
    }

    public static float vertical(Composer composer) {
        return ResponsiveDimens.getTabletGutter(composer);
    }
}
