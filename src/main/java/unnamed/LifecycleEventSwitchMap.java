/*
 * Builds a lookup from Lifecycle.Event ordinal to a small case number (ON_CREATE 1, ON_RESUME 2,
 * ON_STOP 3, ON_DESTROY 4, any other event 0).
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

public abstract class LifecycleEventSwitchMap {
	public static final int[] $SwitchMap$unnamed$LifecycleEvent;

	static {
		int[] mapping = new int[Lifecycle.Event.values().length];
		// Each assignment is guarded, so an event constant missing at run time leaves its slot at
		// 0 instead of failing class initialization.
		try {
			mapping[Lifecycle.Event.ON_CREATE.ordinal()] = 1;
		}
		catch(NoSuchFieldError ignored) {
		}
		try {
			mapping[Lifecycle.Event.ON_RESUME.ordinal()] = 2;
		}
		catch(NoSuchFieldError ignored) {
		}
		try {
			mapping[Lifecycle.Event.ON_STOP.ordinal()] = 3;
		}
		catch(NoSuchFieldError ignored) {
		}
		try {
			mapping[Lifecycle.Event.ON_DESTROY.ordinal()] = 4;
		}
		catch(NoSuchFieldError ignored) {
		}
		$SwitchMap$unnamed$LifecycleEvent = mapping;
	}
}
