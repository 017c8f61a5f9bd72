package unnamed;

/*
 * DeferredComputation's kind 1, set aside, lines unchanged: this file stays out of the build.
 * Nothing creates it (the one "new DeferredComputation(" is DialogUtilsKt's kind 0, the phone field), and it
 * needs SaveableHolder, ValueSaver, StateRegistry, RegistryEntry and RegistryEntryImpl (Compose's
 * rememberSaveable internals, declared nowhere). DeferredComputation's switch throws for it.
 */
final class DeferredComputationSetAside {
	final int kind;
	final Object receiver$0;
	final Object tmp1_region;
	final Object tmp2_parse$receiver;
	final Object tmp3_region$receiver;
	final Object tmp4_phoneFormatter;
	final Object tmp5_init;

	Object invoke() {
		int index = 0;
		Object region = this.tmp1_region;
		Object obj2 = this.tmp5_init;
		Object obj3 = this.tmp4_phoneFormatter;
		Object obj4 = this.tmp3_region$receiver;
		Object obj5 = this.tmp2_parse$receiver;
		Object obj6 = this.receiver$0;
		SaveableHolder holder = (SaveableHolder) obj6;
		ValueSaver saver = (ValueSaver) region;
		StateRegistry registry = (StateRegistry) obj5;
		String key = (String) obj4;
		Object[] inputs = (Object[]) obj2;
		StateRegistry previous = holder.registry;
		// Re-registration happens only when the registry or the key changed; for example
		// same registry and a new key gives changed 1.
		int changed = 1;
		if (previous != registry) {
			holder.registry = registry;
			index = 1;
		}
		if (!Objects3.areEqual(holder.key, key)) {
			holder.key = key;
		} else {
			changed = index;
		}
		holder.saver = saver;
		holder.value = obj3;
		holder.inputs = inputs;
		RegistryEntry entry = holder.entry;
		// A holder that was never registered is left unregistered.
		if (entry != null && changed != 0) {
			((RegistryEntryImpl) entry).unregister();
			holder.entry = null;
			holder.register();
		}
		return UnitValue.INSTANCE;
	}

	DeferredComputationSetAside(SaveableHolder holder, ValueSaver saver, StateRegistry registry, String key, Object value, Object[] inputs) {
		this.kind = 1;
		this.receiver$0 = holder;
		this.tmp2_parse$receiver = registry;
		this.tmp3_region$receiver = key;
		this.tmp4_phoneFormatter = value;
		this.tmp1_region = saver;
		this.tmp5_init = inputs;
	}
}
