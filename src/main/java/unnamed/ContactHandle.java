/*
 * Wraps an int in a value type that is compared and hashed by that int alone.
 */
package unnamed;

import java.util.List;

public final class ContactHandle {
    /**
     * Shared list of the seven instances for values 0 through 6.
     */
    public static final List ALL = CollectionUtilsKt.listOf(new ContactHandle(0), new ContactHandle(1), new ContactHandle(2), new ContactHandle(3), new ContactHandle(4), new ContactHandle(5), new ContactHandle(6));
    public final int value;

    public ContactHandle(int i) {
        this.value = i;
    }

    public final boolean equals(Object obj) {
        return (obj instanceof ContactHandle) && this.value == ((ContactHandle) obj).value;
    }

    public final int hashCode() {
        // The value itself is the hash, so equal values always hash alike.
        return this.value;
    }

    public final String toString() {
        return ReflectionUtils.concatStringIntChar("AeMode(value=", this.value, ')');
    }
}
