/*
 * Holds a mutable option store created at construction, fills it from another OptionsConfig, and
 * turns it into a CameraSettings snapshot. Mode 1 pins TargetUseCase as the target class and adds
 * a unique target name when none is set. Any other mode starts with an empty store.
 */
package unnamed;

import java.util.Set;
import java.util.UUID;

public final class ConfigBinder implements MutableConfigOwner {
    public final ProcessInfo store;

    public ConfigBinder(int mode) {
        switch (mode) {
            case 1: {
                // Pins the target class and gives the configuration a unique target name when none is set.
                ProcessInfo createMutableConfig = ProcessInfo.create();
                this.store = createMutableConfig;
                // Reads with a null default, so a missing class is accepted. Any class other than
                // TargetUseCase ends the constructor by throwing.
                Class targetClass = (Class) createMutableConfig.retrieveOption(TargetConfig.TARGET_CLASS, null);
                if (targetClass == null || targetClass.equals(TargetUseCase.class)) {
                    createMutableConfig.insertOption(TargetConfig.TARGET_CLASS, TargetUseCase.class);
                    if (createMutableConfig.retrieveOption(TargetConfig.TARGET_NAME, null) == null) {
                        // Example name: TargetUseCase's canonical name, then "-", then a random
                        // UUID, so each binder gets a distinct name.
                        createMutableConfig.insertOption(TargetConfig.TARGET_NAME, TargetUseCase.class.getCanonicalName() + "-" + UUID.randomUUID());
                        return;
                    }
                    return;
                }
                Failures.fail("Invalid target class configuration for ", this, ": ", targetClass);
                throw null;
            }
            default:
                this.store = ProcessInfo.create();
                return;
        }
    }

    public CameraSettings toSnapshot() {
        // Built from the store's contents at call time. Options copied in later are not reflected
        // in an earlier snapshot.
        return new CameraSettings(11, DeviceInfoFactory.from(this.store));
    }

    public void copyInto(OptionsConfig config) {
        config.getClass();
        Set<OptionKey> options = config.listOptions();
        // Each option is copied with both its value and its priority, so insertOptionWithPriority
        // decides how it meets an option already in the store.
        for (OptionKey option : options) {
            option.getClass();
            OptionPriority priority = config.getPriority(option);
            Object value = config.retrieve(option);
            this.store.insertOptionWithPriority(option, priority, value);
        }
    }

    @Override
    public ProcessInfo getStore() {
        throw new NullPointerException();
    }
}
