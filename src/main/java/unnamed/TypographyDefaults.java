/*
 * Holds the default TypographySet and derives TextStyles from a given set. The static initializer
 * builds two single-font descriptions from the same provider and regular weight, checks each
 * against the FontFamily rules, and then creates the TypographySet. Each helper copies one base
 * style of the set and overrides the weight, plus a color or one size value where needed.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public abstract class TypographyDefaults {
    public static final TypographySet typography;

    static {
        SingletonKey fontProvider = new SingletonKey();
        ChannelOptions googleWeight = ChannelOptions.WEIGHT_REGULAR;
        VariationSetting[] settings = new VariationSetting[0];
        FontVariationSettings variationSettings = new FontVariationSettings(settings);
        List entries = variationSettings.settings;
        // The condition reduces to more than one entry. The settings here come from an empty
        // array.
        if (entries.size() > 1 && entries.size() - 1 > 0) {
            RuntimeHelpers.rejectValue(entries.get(0));
            // throw null raises a NullPointerException if rejectValue returns normally.
            throw null;
        }
        Collection collection = Arrays.asList(new GoogleFontData[]{new GoogleFontData(fontProvider, googleWeight, variationSettings, true)});
        collection.getClass();
        // A one-element Arrays.asList is never empty, so this failure is not reached.
        if (collection.isEmpty()) {
            Failures.fail("At least one font should be passed to FontFamily");
        }
        // Repeats the same checks for a second font description with its own settings.
        VariationSetting[] settings2 = new VariationSetting[0];
        FontVariationSettings variationSettings2 = new FontVariationSettings(settings2);
        List entries2 = variationSettings2.settings;
        if (entries2.size() > 1 && entries2.size() - 1 > 0) {
            RuntimeHelpers.rejectValue(entries2.get(0));
            throw null;
        }
        Collection collection2 = Arrays.asList(new GoogleFontData[]{new GoogleFontData(fontProvider, googleWeight, variationSettings2, true)});
        collection2.getClass();
        if (collection2.isEmpty()) {
            Failures.fail("At least one font should be passed to FontFamily");
        }
        // This assignment runs only after both checks, so a failing check stops the class from
        // initializing.
        typography = new TypographySet();
    }

    public static final TextStyle emphasisStyle(TypographySet style) {
        style.getClass();
        // Copies emphasisBase with only the weight set, to strong.
        return ConnectionConfig.copy(style.emphasisBase, 0L, 0L, ChannelOptions.WEIGHT_STRONG, null, null, 0L, null, 0L, null, 16744443);
    }

    public static final LinkStyles defaultTextStyles(Composer composer) {
        // Builds two link styles, both colored with the theme accent; only the first also gets
        // RetryPolicy.linkDecoration.
        return new LinkStyles(new SocketConfig(ColorSchemes.getColorTokens(composer).accent, 0L, null, null, null, null, null, 0L, null, null, null, 0L, RetryPolicy.linkDecoration, null, 61438), new SocketConfig(ColorSchemes.getColorTokens(composer).accent, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534), 6);
    }

    public static final TextStyle mediumStyle(TypographySet style) {
        style.getClass();
        // Copies bodyBase with medium weight.
        return ConnectionConfig.copy(style.bodyBase, 0L, 0L, ChannelOptions.WEIGHT_MEDIUM, null, null, 0L, null, 0L, null, 16777211);
    }

    public static final TextStyle contentStyle(TypographySet style, Composer composer) {
        style.getClass();
        // Uses the same base and weight as mediumStyle and adds the theme's onSurfaceVariant
        // color. Because the theme is read through the composer, this must be called during
        // composition.
        return ConnectionConfig.copy(style.bodyBase, ThemeColorReads.onSurfaceVariant((MaterialTheme.Values) composer.consume(ThemeLocals.LOCAL_THEME)), 0L, ChannelOptions.WEIGHT_MEDIUM, null, null, 0L, null, 0L, null, 16777210);
    }

    public static final TextStyle labelStyle(TypographySet style) {
        style.getClass();
        // Copies labelBase with strong weight, passing DpUtil.sp(26) as the second long argument.
        return ConnectionConfig.copy(style.labelBase, 0L, DpUtil.sp(26), ChannelOptions.WEIGHT_STRONG, null, null, 0L, null, 0L, null, 16777209);
    }
}
