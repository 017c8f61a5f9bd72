package unnamed;

import kotlin.uuid.Uuid;

public final class UuidRef {
    public final ContextHolder source;
    public final Uuid uuid;

    /**
     * A null uuid fails immediately here instead of being stored.
     */
    public UuidRef(ContextHolder source, Uuid uuid) {
        uuid.getClass();
        this.source = source;
        this.uuid = uuid;
    }
}
