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
		// Compares bit patterns, so NaN equals itself and 0.0 differs from -0.0, matching
		// hashCode.
		return Float.floatToIntBits(this.value) == Float.floatToIntBits(f);
	}

	@Override
	public final int hashCode() {
		return Float.floatToIntBits(this.value);
	}

}
