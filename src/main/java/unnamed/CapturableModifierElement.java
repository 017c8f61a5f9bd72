/*
 * Compose modifier element that creates a capture node bound to a ChannelSink controller. create
 * picks CapturableNodeApi29 on API 29 and above and CapturableNode below. update pushes the
 * element's current controller into an existing node's controllerState flow. equals and hashCode
 * compare only the controller, so two elements with the same controller count as the same.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.compose.ui.node.ModifierNodeElement;
import android.os.Build;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Modifier;

final class CapturableModifierElement extends ModifierNodeElement<Modifier.Node> {
	public final ChannelSink controller;

	public CapturableModifierElement(ChannelSink controller) {
		super();
		this.controller = controller;
	}

	@Override
	public final Modifier.Node create() {
		// Only the API 29 path passes the controller through requireNonNull. There a null
		// controller throws NullPointerException; on older versions it reaches CapturableNode
		// unchanged.
		return Build.VERSION.SDK_INT >= 29 ? new CapturableNodeApi29(Objects.requireNonNull(this.controller)) : new CapturableNode(this.controller);
	}

	@Override
	public final void update(Modifier.Node node) {
		// The cast assumes each node passed in came from create, so both node classes have to
		// extend BaseCapturableNode.
		BaseCapturableNode capturableNode = (BaseCapturableNode) node;
		ChannelSink controller = this.controller;
		MutableStateFlow controllerState = capturableNode.controllerState;
		// The node always takes the controller of the current element, replacing any earlier one.
		controllerState.setValue(controller);
	}

	@Override
	public final boolean equals(Object other) {
		return this == other ? true : (!(other instanceof CapturableModifierElement) ? false : Intrinsics.areEqual(this.controller, ((CapturableModifierElement) other).controller));
	}

	@Override
	public final int hashCode() {
		return this.controller.hashCode();
	}

	@Override
	public final String toString() {
		return "CapturableModifierNodeElement(controller=" + this.controller + ')';
	}
}
