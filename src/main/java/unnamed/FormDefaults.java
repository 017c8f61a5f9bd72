/*
 * Shared form defaults: padding and spacing copied from DimensionTokens, plus insets that keep
 * Theme's top and bottom and set the other two sides to 12.
 */
package unnamed;

public final class FormDefaults {
    public static final float defaultPadding = DimensionTokens.padding;
    public static final float defaultSpacing = DimensionTokens.spacing;
    public static final InsetValues defaultInsets;

    static {
        InsetValues insets = Theme.insets;
        defaultInsets = new InsetValues(12, insets.top, 12, insets.bottom);
    }
}
