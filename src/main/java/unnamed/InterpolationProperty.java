/*
 * Exposes a FocusRingDrawable's u0 float as an animatable property named "interpolation"; setting
 * it stores the value and invalidates the drawable so the next draw uses it.
 */
package unnamed;

import android.util.FloatProperty;

import com.google.android.material.focus.FocusRingDrawable;

public final class InterpolationProperty extends FloatProperty {
	public InterpolationProperty() {
		super("interpolation");
	}

	@Override
	public final Object get(Object target) {
		return Float.valueOf(((FocusRingDrawable)target).u0);
	}

	public final void setValue(Object target, float value) {
		((FocusRingDrawable)target).u0 = value;
		((FocusRingDrawable)target).invalidateSelf();
	}
}
