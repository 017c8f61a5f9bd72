/*
 * A Compose modifier element that describes a toggleable node by its callback, indication, role
 * and value. create builds a new ToggleableNode. update copies the fields onto an existing node
 * and invalidates it only when the role or value changes.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;

final class ToggleableNodeElement extends NodeElementBase {
    public final Function0 interactionSource;
    public final IndicationSpec indication;
    public final SemanticRole role;
    public final boolean value;

    public ToggleableNodeElement(Function0 callback2, IndicationSpec indication, SemanticRole role, boolean z) {
        this.interactionSource = callback2;
        this.indication = indication;
        this.role = role;
        this.value = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ToggleableNodeElement) {
            ToggleableNodeElement toggleableNodeElement = (ToggleableNodeElement) obj;
            // The callback and role are compared by reference, and indication by value.
            return this.interactionSource == toggleableNodeElement.interactionSource && Objects3.areEqual(this.indication, toggleableNodeElement.indication) && this.role == toggleableNodeElement.role && this.value == toggleableNodeElement.value && true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.interactionSource.hashCode();
        int hashCode2 = this.indication.hashCode();
        // The trailing 1237 is the hash of a constant false. With equals, it keeps equal elements
        // hashing alike.
        return (((((((hashCode * 31) + hashCode2) * 31) + this.role.hashCode()) * 31) + (this.value ? 1231 : 1237)) * 31) + 1237;
    }

    @Override
    public final Modifier.Node create() {
        Function0 callback2 = this.interactionSource;
        IndicationSpec indication = this.indication;
        SemanticRole role = this.role;
        boolean z = this.value;
        return new ToggleableNode(callback2, indication, role, z);
    }

    @Override
    public final void update(Modifier.Node node) {
        ToggleableNode toggleableNode = (ToggleableNode) node;
        // The callback and indication are copied every time without invalidating the node. Only
        // the role and enabled changes below trigger a new layout or draw pass.
        toggleableNode.interactionSource = this.interactionSource;
        toggleableNode.indication = this.indication;
        SemanticRole role = this.role;
        if (toggleableNode.role != role) {
            toggleableNode.role = role;
            NodeInvalidator.invalidate(toggleableNode);
        }
        boolean z = this.value;
        // The element's value becomes the node's enabled flag. onEnabledChanged runs before the
        // invalidation, and only when the flag actually flips.
        if (toggleableNode.enabled != z) {
            toggleableNode.enabled = z;
            toggleableNode.onEnabledChanged();
            NodeInvalidator.invalidate(toggleableNode);
        }
    }
}
