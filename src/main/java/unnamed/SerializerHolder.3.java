package unnamed;

public final class SerializerHolder {

	/**
	 * Returns the one shared serializer instance, not a new one.
	 */
	public final ValueSerializer serializer() {
		return InstanceSerializer.instance;
	}
}
