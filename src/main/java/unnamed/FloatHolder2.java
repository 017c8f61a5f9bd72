package unnamed;

public final class FloatHolder2 implements Marker5 {
	public final float value;

	public FloatHolder2(float f) {
		this.value = f;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof FloatHolder2)) {
			return false;
		}
		float f = ((FloatHolder2) obj).value;
		// Uses float ==, so NaN never equals itself and 0.0 equals -0.0, while hashCode follows
		// the bit patterns.
		return this.value == f;
	}

	@Override
	public final int hashCode() {
		return Float.floatToIntBits(this.value);
	}

}
