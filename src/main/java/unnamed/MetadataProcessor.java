package unnamed;

import androidx.datastore.preferences.core.Preferences;
import kotlin.coroutines.Continuation;

public final class MetadataProcessor implements ArchiveTask {
    public final int variant;

    public MetadataProcessor(int variant) {
        this.variant = variant;
    }

    private void reserveSlotOne() {
    }

    private void reserveSlotTwo() {
    }

    private void reserveSlotThree() {
    }

    @Override
    public final void cleanUp() {
        switch (this.variant) {
            case 0:
                return;
            case 1:
                return;
            default:
                return;
        }
    }

    @Override
    public final Object migrate(Object current, AvatarSyncCoroutine avatarSyncCoroutine) {
        // Each variant clones the stored preferences and sets one missing key.
        switch (this.variant) {
            case 0:
                CallNotificationTarget source = (CallNotificationTarget) current;
                CallNotificationTarget cloneFrom = source.toMutable();
                // Writes a freshly generated id as the analytics key.
                cloneFrom.set(ConfigKeys.analyticsKey, Divider.newId().toString());
                return cloneFrom.toPreferences();
            case 1:
                CallNotificationTarget cloneFrom2 = ((CallNotificationTarget) current).toMutable();
                cloneFrom2.set(ContainerProvider.deviceIdentifierKey, Divider.newId().toString());
                // Unlike the other branches, this one returns the mutable copy without converting
                // it.
                return cloneFrom2;
            default:
                CallNotificationTarget meta = (CallNotificationTarget) current;
                CallNotificationTarget cloneFrom3 = meta.toMutable();
                Preferences.Key key = ConfigKeys.setupDoneDateKey;
                Integer value = (Integer) meta.get(ConfigKeys.stateKey);
                // The setup date is the current time only when the state equals 1; otherwise it is
                // 0.
                long timestamp = value == null || value.intValue() != 1 ? 0L : System.currentTimeMillis();
                cloneFrom3.set(key, Long.valueOf(timestamp));
                return cloneFrom3.toPreferences();
        }
    }

    @Override
    public final Object shouldMigrate(Continuation continuation, Object current) {
        switch (this.variant) {
            case 0:
                CallNotificationTarget meta = (CallNotificationTarget) current;
                Preferences.Key key = ConfigKeys.analyticsKey;
                return !meta.map.containsKey(key);
            case 1:
                CallNotificationTarget meta2 = (CallNotificationTarget) current;
                Preferences.Key key2 = ContainerProvider.deviceIdentifierKey;
                return !meta2.map.containsKey(key2);
            default:
                CallNotificationTarget meta3 = (CallNotificationTarget) current;
                Preferences.Key key3 = ConfigKeys.setupDoneDateKey;
                return !meta3.map.containsKey(key3);
        }
    }
}
