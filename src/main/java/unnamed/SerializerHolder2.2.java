package unnamed;

public final class SerializerHolder2 {
	/**
	 * Returns the one shared serializer instance, not a new one.
	 */
	public final ValueSerializer serializer() {
		return InstanceSerializer2.instance;
	}
}
