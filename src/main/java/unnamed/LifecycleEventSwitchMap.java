package unnamed;

public abstract class LifecycleEventSwitchMap {
	public static final int[] $SwitchMap$unnamed$LifecycleEvent;

	static {
		// Maps event ordinals to switch case numbers; constants missing at run time are skipped
		// and stay 0, the default case.
		int[] mapping = new int[LifecycleEvent.values().length];
		try {
			mapping[LifecycleEvent.ON_CREATE.ordinal()] = 1;
		}
		catch(NoSuchFieldError ignored) {
		}
		try {
			mapping[LifecycleEvent.ON_RESUME.ordinal()] = 2;
		}
		catch(NoSuchFieldError ignored) {
		}
		try {
			mapping[LifecycleEvent.ON_STOP.ordinal()] = 3;
		}
		catch(NoSuchFieldError ignored) {
		}
		try {
			mapping[LifecycleEvent.ON_DESTROY.ordinal()] = 4;
		}
		catch(NoSuchFieldError ignored) {
		}
		$SwitchMap$unnamed$LifecycleEvent = mapping;
	}
}
