/*
 * Compose modifier element that carries a Measurer into a NodeWithValue: create copies it into a
 * new node, and update replaces it on an existing node only when it differs.
 */
package unnamed;

import androidx.compose.ui.node.ModifierNodeElement;
import androidx.compose.ui.Modifier;

final class ModifierNodeElement3 extends ModifierNodeElement<Modifier.Node> {
	public final Measurer value;

	public ModifierNodeElement3(Measurer modifier) {
		this.value = modifier;
	}

	@Override
	public final Modifier.Node create() {
		NodeWithValue node = new NodeWithValue();
		node.value = this.value;
		return node;
	}

	@Override
	public final void update(Modifier.Node baseNode) {
		NodeWithValue node = (NodeWithValue)baseNode;
		Measurer oldValue = node.value;
		Measurer value = this.value;
		if (!ErrorHandler.areEqual(value, oldValue)) {
			node.value = value;
			// The node is marked for update only on a real change, so an equal Measurer causes no
			// extra work.
			node.markForUpdate();
		}
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof ModifierNodeElement3)) {
			return false;
		}
		return ErrorHandler.areEqual(((ModifierNodeElement3)other).value, this.value);
	}

	@Override
	public final int hashCode() {
		return this.value.hashCode();
	}
}
