/*
 * A Compose modifier element that creates ModifierNodeImpl nodes from its scope, state and key,
 * and copies those three values onto an existing node on update. equals and hashCode use the same
 * three fields, so two elements built from equal values compare as equal. scope may be null, but
 * key and state must not be, because both have methods called on them directly.
 */
package unnamed;

import androidx.compose.ui.Modifier;

final class ModifierElement<S> extends NodeElement {

    /**
     * May be null; equals and hashCode both handle that case.
     */
    public final ModifierScope scope;

    public final StateHolder state;

    public final ModifierKey key;

    public ModifierElement(ModifierScope modifierScope, StateHolder stateHolder, ModifierKey modifierKey) {
        this.scope = modifierScope;
        this.state = stateHolder;
        this.key = modifierKey;
    }

    @Override
    public final Modifier.Node create() {
        return new ModifierNodeImpl(this.scope, this.state, this.key);
    }

    @Override
    public final void update(Modifier.Node node) {
        // Update assumes the node came from create; any other node type fails this cast.
        ModifierNodeImpl impl = (ModifierNodeImpl) node;
        impl.scope = this.scope;
        impl.state = this.state;
        impl.key = this.key;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ModifierElement)) {
            return false;
        }
        ModifierElement other = (ModifierElement) obj;
        // Equality compares key, scope and state, matching the fields used by hashCode.
        return other.key.equals(this.key) && KotlinChecks.areEqual(other.scope, this.scope) && other.state.equals(this.state);
    }

    @Override
    public final int hashCode() {
        int hashCode = this.key.hashCode() * 31;
        ModifierScope modifierScope = this.scope;
        // The hash is (key * 31 + scope or 0) * 31 + state. For example, a key hash of 1, a null
        // scope and a state hash of 2 give (31 + 0) * 31 + 2 = 963.
        return ((hashCode + (modifierScope != null ? modifierScope.hashCode() : 0)) * 31) + this.state.hashCode();
    }
}
