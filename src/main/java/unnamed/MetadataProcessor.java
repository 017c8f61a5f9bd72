/*
 * DataStore migrations that each fill in one preferences key, chosen by variant. For each variant,
 * shouldMigrate returns true only while its key is absent. migrate copies the current preferences
 * and writes that key, so after one successful run the check turns false and the migration is not
 * repeated. Variant 0 writes the analytics key, variant 1 the device identifier key, and any other
 * variant the setup-done date. cleanUp does nothing for any variant.
 */
package unnamed;

import androidx.datastore.core.DataMigration;
import androidx.datastore.preferences.core.MutablePreferences;

import androidx.datastore.preferences.core.Preferences;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class MetadataProcessor implements DataMigration {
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
    public final Object cleanUp(Continuation continuation) {
        switch (this.variant) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Object migrate(Object current, Continuation continuation) {
        switch (this.variant) {
            case 0:
                MutablePreferences source = (MutablePreferences) current;
                MutablePreferences cloneFrom = source.toMutablePreferences();
                // Stores the string form of ByteBufferUtils.now() in a copy, leaving the incoming
                // preferences unchanged.
                cloneFrom.set(DeferredKt.analyticsKey, ByteBufferUtils.now().toString());
                return cloneFrom.toPreferences();
            case 1:
                MutablePreferences cloneFrom2 = ((MutablePreferences) current).toMutablePreferences();
                cloneFrom2.set(ContainerProvider.deviceIdentifierKey, ByteBufferUtils.now().toString());
                return cloneFrom2;
            default:
                MutablePreferences meta = (MutablePreferences) current;
                MutablePreferences cloneFrom3 = meta.toMutablePreferences();
                Preferences.Key key = DeferredKt.setupDoneDateKey;
                Integer value = (Integer) meta.get(DeferredKt.stateKey);
                // Only a stored state of 1 records the current time in milliseconds. A missing
                // state or any other value, such as 2, records 0.
                long timestamp = value == null || value.intValue() != 1 ? 0L : System.currentTimeMillis();
                cloneFrom3.set(key, Long.valueOf(timestamp));
                return cloneFrom3.toPreferences();
        }
    }

    @Override
    public final Object shouldMigrate(Object current, Continuation continuation) {
        switch (this.variant) {
            case 0:
                MutablePreferences meta = (MutablePreferences) current;
                Preferences.Key key = DeferredKt.analyticsKey;
                return !meta.asMap().containsKey(key);
            case 1:
                MutablePreferences meta2 = (MutablePreferences) current;
                Preferences.Key key2 = ContainerProvider.deviceIdentifierKey;
                return !meta2.asMap().containsKey(key2);
            default:
                MutablePreferences meta3 = (MutablePreferences) current;
                Preferences.Key key3 = DeferredKt.setupDoneDateKey;
                return !meta3.asMap().containsKey(key3);
        }
    }
}
