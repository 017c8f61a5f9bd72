/*
 * Wraps a fixed float and returns it boxed as a Float on every invoke.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class FloatProvider implements Function0 {

	public final float value;

	public FloatProvider(float f) {
		this.value = f;
	}

	@Override
	public final Object invoke() {
		return Float.valueOf(this.value);
	}
}
