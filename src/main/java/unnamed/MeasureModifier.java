/*
 * Consumes insets by pairing the incoming ones with parentModifier in a new CombinedInsets.
 */
package unnamed;

public final class MeasureModifier extends ConsumedInsetsModifierNode {
    public InsetsSource parentModifier;

    @Override
    public final InsetsSource consumeInsets(InsetsSource insetsSource) {
        return new CombinedInsets(insetsSource, this.parentModifier);
    }
}
