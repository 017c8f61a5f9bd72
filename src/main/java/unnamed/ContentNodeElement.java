/*
 * Compose modifier element that carries eight settings into a DirectionalLayoutNode. create builds
 * a new node and copies each field into it. update hands the same eight values to an existing node
 * through updateParams. equals and hashCode cover all eight fields, so Compose can compare a new
 * element with the previous one and skip update when they match.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.node.ModifierNodeElement;

final class ContentNodeElement extends ModifierNodeElement<ModifierNode> {

    public final ScrollableState colors;
    public final Role mode;
    public final boolean enabled;
    public final ColorScheme3 shape;
    public final MutableInteractionSource border;
    public final CallId indication;
    public final boolean interactive;
    public final OverscrollController scope;

    /**
     * The argument order differs from the field order: z becomes enabled and z2 becomes
     * interactive.
     */
    public ContentNodeElement(OverscrollController scope, CallId indication, ColorScheme3 colorScheme3, MutableInteractionSource channelHolder, Role role, ScrollableState scrollableState, boolean z, boolean z2) {
        this.colors = scrollableState;
        this.mode = role;
        this.enabled = z;
        this.shape = colorScheme3;
        this.border = channelHolder;
        this.indication = indication;
        this.interactive = z2;
        this.scope = scope;
    }

    @Override
    public final ModifierNode create() {
        // Each call returns a new node, and the element keeps no reference to it.
        DirectionalLayoutNode layoutNode = new DirectionalLayoutNode();
        layoutNode.layoutStyle = colors;
        layoutNode.orientation = mode;
        layoutNode.wrapEnabled = enabled;
        layoutNode.mainAxisArrangement = shape;
        layoutNode.spacing = border;
        layoutNode.alignment = indication;
        layoutNode.reversed = interactive;
        layoutNode.ltrNode = scope;
        return layoutNode;
    }

    @Override
    public final void update(ModifierNode modifierNode) {
        DirectionalLayoutNode layoutNode = (DirectionalLayoutNode) modifierNode;
        ColorScheme3 colorScheme3 = shape;
        MutableInteractionSource channelHolder = border;
        CallId indication = this.indication;
        OverscrollController scope = this.scope;
        boolean z = interactive;
        Role role = mode;
        ScrollableState scrollableState = colors;
        boolean z2 = enabled;
        layoutNode.updateParams(scope, indication, colorScheme3, channelHolder, role, scrollableState, z, z2);
    }

    @Override
    public final boolean equals(Object obj) {
        ContentNodeElement layoutModifierElement;
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            Class<?> clazz = obj.getClass();
            // The class must match exactly, so an instance of any other class is never equal.
            if (ContentNodeElement.class == clazz) {
                layoutModifierElement = (ContentNodeElement) obj;
                // colors is compared with equals and must be non-null, mode is compared by
                // identity, and the nullable references go through Objects3.areEqual.
                if (colors.equals(layoutModifierElement.colors) &&
                        mode == layoutModifierElement.mode &&
                        enabled == layoutModifierElement.enabled &&
                        Objects3.areEqual(shape, layoutModifierElement.shape) &&
                        Objects3.areEqual(border, layoutModifierElement.border) &&
                        Objects3.areEqual(indication, layoutModifierElement.indication) &&
                        interactive == layoutModifierElement.interactive) {
                    OverscrollController scopingLambda = scope;
                    OverscrollController scopingLambda2 = layoutModifierElement.scope;
                    if (Objects3.areEqual(scopingLambda, scopingLambda2)) {
                        return true;
                    }
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // colors and mode must be non-null here, while shape, border, indication and scope hash as
        // 0 when null.
        int i = (colors.hashCode() * 31) + mode.hashCode();
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false; after enabled, a
        // constant 1237 is folded in as a fixed term.
        int i2 = ((((i * 31) + (enabled ? 1231 : 1237)) * 31) + 1237) * 31;
        ColorScheme3 shape = this.shape;
        int iHashCode = (i2 + (shape != null ? shape.hashCode() : 0)) * 31;
        MutableInteractionSource channelHolder = border;
        int iHashCode2 = (iHashCode + (channelHolder != null ? channelHolder.hashCode() : 0)) * 31;
        CallId indication = this.indication;
        // Each step multiplies by 31 before adding the next field, so the order of the fields
        // changes the hash.
        int iHashCode3 = (((iHashCode2 + (indication != null ? indication.hashCode() : 0)) * 31) + (interactive ? 1231 : 1237)) * 31;
        OverscrollController scope = this.scope;
        return iHashCode3 + (scope != null ? scope.hashCode() : 0);
    }
}
