package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder2 {
	/**
	 * Returns the one shared serializer instance, not a new one.
	 */
	public final KSerializer serializer() {
		return InstanceSerializer2.instance;
	}
}
