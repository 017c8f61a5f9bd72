/*
 * Immutable pair of a name string and a Kotlin Uuid.
 */
package unnamed;

import kotlin.uuid.Uuid;

public final class NamedUuid {
    public final String name;
    public final Uuid uuid;

    public NamedUuid(String name, Uuid uuid) {
        this.name = name;
        this.uuid = uuid;
    }

}
