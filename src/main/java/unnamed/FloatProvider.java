package unnamed;

/**
 * Supplies a fixed float value each call.
 */
public final class FloatProvider implements Callback2 {

	public final float value;

	public FloatProvider(float f) {
		this.value = f;
	}

	@Override
	public final Object invoke() {
		return Float.valueOf(this.value);
	}
}
