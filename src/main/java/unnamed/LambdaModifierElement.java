/*
 * A Compose modifier element that carries an enabled flag and an action lambda. create builds an
 * ActionNode from them, and update copies new values into an existing node. getStore builds a
 * PropertyStore with mergeDescendants set from enabled and then lets the action fill in the rest.
 * equals and hashCode compare exactly these two fields, which is what decides whether an element
 * counts as unchanged.
 */
package unnamed;

import androidx.compose.ui.node.ModifierNodeElement;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;

public final class LambdaModifierElement extends ModifierNodeElement<Modifier.Node> implements ProvidesStore {
    public final boolean enabled;
    public final Function1 action;

    public LambdaModifierElement(Function1 suspendAction6, boolean z) {
        this.enabled = z;
        this.action = suspendAction6;
    }

    @Override
    public final PropertyStore getStore() {
        PropertyStore store = new PropertyStore();
        store.mergeDescendants = this.enabled;
        this.action.invoke(store);
        return store;
    }

    @Override
    public final Modifier.Node create() {
        // The second ActionNode argument is always false here, and update never changes it.
        return new ActionNode(this.enabled, false, this.action);
    }

    @Override
    public final void update(Modifier.Node layoutNodeBase) {
        ActionNode node = (ActionNode) layoutNodeBase;
        node.enabled = this.enabled;
        node.action = this.action;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equal = true;
        if (this != obj) {
            if (obj instanceof LambdaModifierElement) {
                LambdaModifierElement modifierNodeElement = (LambdaModifierElement) obj;

                boolean elementEnabled = modifierNodeElement.enabled;

                // The action is compared by reference, so a new lambda instance makes the element
                // unequal even if it behaves the same.
                equal = this.enabled == elementEnabled && this.action == modifierNodeElement.action;
            } else {
                equal = false;
            }
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values of Boolean.hashCode; for example, enabled true gives 1231 *
        // 31 = 38161 plus the action's hash.
        int obj = (this.enabled ? 1231 : 1237) * 31;
        return obj + this.action.hashCode();
    }
}
