/*
 * Event value holding one caller string. Two instances are equal when their callers are equal, and
 * hashCode is the caller's, so equal events hash alike.
 */
package unnamed;

public final class IncomingGroupMissedEvent extends CallEvent {
    public final String caller;

    public IncomingGroupMissedEvent(String caller) {
        this.caller = caller;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof IncomingGroupMissedEvent) {
                IncomingGroupMissedEvent event = (IncomingGroupMissedEvent) other;
                // A null caller throws NullPointerException here and in hashCode.
                if (this.caller.equals(event.caller)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.caller.hashCode();
    }

    public final String toString() {
        return StringConcat.concat("IncomingGroupMissed(caller=", this.caller, ")");
    }
}
