/*
 * Supplies one value from a ToggleableNode's receiver, chosen by index: primary, secondary, or the
 * span from start to end.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ValueSupplier8 implements Function0 {

	public final int index;

	public final ToggleableNode owner;

	public ValueSupplier8(ToggleableNode owner, int index) {
		this.index = index;
		this.owner = owner;
	}

	@Override
	public final Object invoke() {
		int kind = this.index;
		ToggleableNode node = this.owner;
		return switch (kind) {
			case 0 -> node.receiver.primary();
			case 1 -> node.receiver.secondary();
			// Any index other than 0 or 1 yields end minus start as a float.
			default -> (float) (node.receiver.end() - node.receiver.start());
		};
	}
}
