/*
 * A Compose modifier element that carries a thumb's interaction source, checked flag and animation
 * spec into a ThumbNode. create builds a new node with both target values unset, using NaN. update
 * copies the current settings onto an existing node, invalidates it when checked flips, and adds a
 * spring for any stored value that lacks one. equals and hashCode use all three fields, which is
 * how Compose decides whether update is needed.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.node.ModifierNodeElement;
import androidx.compose.ui.Modifier;

final class ThumbElement extends ModifierNodeElement<Modifier.Node> {
    public final MutableInteractionSource interactionSource;
    public final boolean checked;
    public final AnimationSpec2 animationSpec;

    public ThumbElement(MutableInteractionSource interactionSource, boolean checked, AnimationSpec2 animationSpec) {
        this.interactionSource = interactionSource;
        this.checked = checked;
        this.animationSpec = animationSpec;
    }

    @Override
    public final Modifier.Node create() {
        ThumbNode node = new ThumbNode();
        node.interactionSource = this.interactionSource;
        node.checked = this.checked;
        node.animationSpec = this.animationSpec;
        node.uncheckedValue = Float.NaN; // Represents no value
        node.checkedValue = Float.NaN;   // Represents no value
        return node;
    }

    @Override
    public final void update(Modifier.Node node) {
        ThumbNode thumbNode = (ThumbNode) node;
        thumbNode.interactionSource = this.interactionSource;

        // If the 'checked' property changed, invalidate the node
        boolean oldChecked = thumbNode.checked;
        boolean newChecked = this.checked;
        if (oldChecked != newChecked) {
            // The old checked value is compared before being overwritten, so invalidation happens
            // only on a real flip.
            NodeInvalidator.invalidate(thumbNode);
        }
        thumbNode.checked = newChecked;
        thumbNode.animationSpec = this.animationSpec;

        // Create the missing value holders for values that are set
        if (thumbNode.checkedSpring == null && !Float.isNaN(thumbNode.checkedValue)) {
            thumbNode.checkedSpring = ViewUtils.createFloatSpring(thumbNode.checkedValue);
        }
        if (thumbNode.uncheckedSpring == null && !Float.isNaN(thumbNode.uncheckedValue)) {
            thumbNode.uncheckedSpring = ViewUtils.createFloatSpring(thumbNode.uncheckedValue);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ThumbElement)) {
            return false;
        }
        ThumbElement thumbElement = (ThumbElement) other;
        return Objects3.equals(interactionSource, thumbElement.interactionSource) &&
               this.checked == thumbElement.checked &&
               this.animationSpec.equals(thumbElement.animationSpec);
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier chain. checked contributes 1231 for true and 1237 for
        // false, and animationSpec's hash is added last.
        int result = interactionSource.hashCode();
        return animationSpec.hashCode() + ((((result * 31) + (checked ? 1231 : 1237)) * 31));
    }

    @Override
    public final String toString() {
        return "ThumbElement(interactionSource=" + this.interactionSource +
               ", checked=" + this.checked +
               ", animationSpec=" + this.animationSpec + ")";
    }
}
