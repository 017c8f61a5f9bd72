package unnamed;

import kotlinx.serialization.KSerializer;

public final class InstanceSerializer2Companion {
	/**
	 * Returns the one shared serializer instance, not a new one.
	 */
	public final KSerializer serializer() {
		return InstanceSerializer2.instance;
	}
}
