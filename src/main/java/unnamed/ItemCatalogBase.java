package unnamed;

import kotlin.uuid.Uuid;

/**
 * A pack of avatar items built into the app (one per season or event). The avatar cache keeps what
 * a pack writes into the item registry under its key, and writes it again when its version (the
 * pack's release time) changes.
 */
public abstract class ItemCatalogBase {
    /** The pack's id. */
    public abstract Uuid key();

    /** The pack's release time, in milliseconds since the epoch. */
    public abstract long version();

    /** Registers the pack's items (item key to pack entry) in registry. */
    public abstract void writeTo(Catalog2 registry);
}
