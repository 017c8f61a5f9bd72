package unnamed;

import kotlinx.serialization.KSerializer;

public final class InstanceSerializerCompanion {

	/**
	 * Returns the one shared serializer instance, not a new one.
	 */
	public final KSerializer serializer() {
		return InstanceSerializer.instance;
	}
}
