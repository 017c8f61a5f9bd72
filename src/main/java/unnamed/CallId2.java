package unnamed;

import kotlin.uuid.Uuid;

/**
 * Value wrapper around a call Uuid whose equality and hash depend only on that Uuid.
 */
public final class CallId2 {

    public final Uuid value;

    public CallId2(Uuid value) {
        this.value = value;
    }

    /**
     * Formats as "CallID(value=" plus the uuid plus ")".
     */
    public static String format(Uuid uuid) {
        return CommonUtils.joinWithUuid("CallID(value=", ")", uuid);
    }

    /** {@link #format} under the name the call starters use. */
    public static String formatCallId(Uuid uuid) {
        return format(uuid);
    }

    /** {@link #format} under the name the telecom call coroutine uses. */
    public static String asString(Uuid uuid) {
        return format(uuid);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof CallId2) || !KotlinChecks.areEqual(this.value, ((CallId2) obj).value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return format(this.value);
    }
}
