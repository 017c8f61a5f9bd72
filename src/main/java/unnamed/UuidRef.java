/*
 * Pairs a BotAnimation with a Uuid that must not be null.
 */
package unnamed;

import kotlin.uuid.Uuid;

public final class UuidRef {
    public final BotAnimation source;
    public final Uuid uuid;

    public UuidRef(BotAnimation source, Uuid uuid) {
        // getClass throws NullPointerException for a null uuid; source is not checked.
        uuid.getClass();
        this.source = source;
        this.uuid = uuid;
    }
}
