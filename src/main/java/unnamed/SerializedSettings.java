/*
 * Builds settings from serialized data. Mask bit i tells whether field i was present, and absent
 * fields take defaults. $childSerializers holds a lazily created serializer only for the third
 * field, defaults.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;

@ComponentBinding
public final class SerializedSettings {

    public static final SerializedSettingsCompanion Companion = new SerializedSettingsCompanion();
    public static final StatefulValue[] $childSerializers;

    public final int version;
    public final String name;
    public final ItemList defaults;
    public final int mode;

    static {
        SerializerFactory superDefs = new SerializerFactory(28);
        $childSerializers = new StatefulValue[]{null, null, LazyFactory.create(LazyThreadSafetyMode.PUBLICATION, superDefs), null};
    }

    public SerializedSettings(int mask, int version, String name, ItemList defaults, AssetRegistry mode) {
        // For example, mask 5 (binary 0101) keeps the given version and defaults but sets name to
        // the empty string and mode to 0.
        this.version = (mask & 1) == 0 ? 1 : version;
        if ((mask & 2) == 0) {
            this.name = "";
        }
        else {
            this.name = name;
        }

        if ((mask & 4) == 0) {
            ItemList emptyDefaults = ItemLists.empty;
            emptyDefaults.getClass();
            this.defaults = emptyDefaults;
        }
        else {
            this.defaults = defaults;
        }

        if ((mask & 8) == 0) {
            AssetRegistry.Companion.getClass();
            this.mode = 0;
        }
        else {
            // A present mode is stored as its int value, so it must be non-null.
            this.mode = mode.value;
        }
    }
}
