/*
 * Shared defaults: a padding lambda and a packed insets value, both created once at class load.
 */
package unnamed;

public abstract class DefaultSpacing {
    public static final SpacingLambda defaultPaddingFactory;
    public static final long defaultInsets;

    static {
        defaultPaddingFactory = new SpacingLambda(16);
        defaultInsets = ConstraintsUtils.create(0, 0, 0, 0, 15);
    }
}
