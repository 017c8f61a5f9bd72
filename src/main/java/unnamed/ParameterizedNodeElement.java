/*
 * Compose modifier element that copies an orientation, an enabled flag and a Function2 handler
 * into a NodeWithParams, both on create and on every update. The key is never given to the node.
 * It is used only for equality and hashing, together with orientation and enabled, so two elements
 * that differ only in handler count as equal.
 */
package unnamed;

import androidx.compose.ui.node.ModifierNodeElement;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

final class ParameterizedNodeElement extends ModifierNodeElement<Modifier.Node> {
	public final Orientation source;
	public final boolean enabled;
	public final Function2 handler;
	public final Object key;

	public ParameterizedNodeElement(Orientation orientation, boolean enabled, Function2 handler, Object key) {
		this.source = orientation;
		this.enabled = enabled;
		this.handler = handler;
		this.key = key;
	}

	@Override
	public final Modifier.Node create() {
		NodeWithParams node = new NodeWithParams();
		node.source = this.source;
		node.enabled = this.enabled;
		node.handler = this.handler;
		return node;
	}

	@Override
	public final void update(Modifier.Node baseNode) {
		NodeWithParams node = (NodeWithParams)baseNode;
		node.source = this.source;
		node.enabled = this.enabled;
		node.handler = this.handler;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if ((other != null) && (ParameterizedNodeElement.class == other.getClass())) {
			ParameterizedNodeElement elem7 = (ParameterizedNodeElement)other;
			if (this.source != elem7.source) {
				return false;
			}
			if (this.enabled != elem7.enabled) {
				return false;
			}
			if (!ErrorHandler.areEqual(this.key, elem7.key)) {
				return false;
			}
			return true;
		}
		return false;
	}

	@Override
	public final int hashCode() {
		// The boolean adds 1231 or 1237, as Boolean.hashCode does; key must be non-null, or this
		// throws NullPointerException.
		int hash = (((this.source.hashCode() * 31) + (this.enabled ? 1231 : 1237)) * 31) + this.key.hashCode();
		return hash;
	}
}
