package unnamed;

import kotlin.jvm.functions.Function0;

import androidx.compose.material3.ColorScheme;
import androidx.compose.runtime.Composer;

import java.util.Arrays;
import java.util.List;
import java.util.function.ToLongFunction;

/**
 * The theme colour slots the settings rows tint their icons with (written from its callers:
 * SettingsRowsLambda reads {@link #options} beside its theme reads, SettingsSectionsContent tints
 * the member-card and QR-code rows with {@link #iconTint}). The rows' own tints are primary,
 * secondary, tertiary and error of the material3 colour scheme, so those are the options, in that
 * order; the icon tint is the secondary slot, the accent beside the primary one the other section
 * rows use.
 */
public final class ColorPicker {
    private ColorPicker() {
    }

    /** Readers of the tint slots, in order: primary, secondary, tertiary, error. */
    public static final List<ToLongFunction<ColorScheme>> options = Arrays.asList(
            scheme -> ThemeColorReads.primary(scheme),
            scheme -> ThemeColorReads.secondary(scheme),
            scheme -> ThemeColorReads.tertiary(scheme),
            scheme -> ThemeColorReads.error(scheme));

    /**
     * A filled button labelled text in the container and content colours given (packed Color
     * longs); defaults bits 2 and 4 keep the theme's own container and content colour instead
     * (DeveloperActivity's account buttons).
     */
    public static void button(String text, long container, long content, Function0 onClick, Composer composer, int changed, int defaults) {
        ActionButtons.colorButton(text, container, content, onClick, defaults, composer, 0);
    }

    /** The icon tint of the current theme (the secondary slot), as a packed Color long. */
    public static long iconTint(Composer composer) {
        return options.get(1).applyAsLong(Theme.colors(composer));
    }
}
