/*
 * Four fixed ClickStyle instances, told apart only by identity, since the class holds no state.
 */
package unnamed;

public final class ClickVariant implements ClickStyle {

    public static final ClickVariant VARIANT_A = new ClickVariant();
    public static final ClickVariant VARIANT_B = new ClickVariant();
    public static final ClickVariant VARIANT_C = new ClickVariant();
    public static final ClickVariant VARIANT_D = new ClickVariant();
}
