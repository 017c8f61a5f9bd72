/*
 * Call event holding a single caller string; equality, hash and text depend only on that string.
 */
package unnamed;

public final class IncomingRejected extends CallEvent {

    public final String caller;

    /**
     * The caller is stored without a check, but equals and hashCode dereference it, so it must not
     * be null.
     */
    public IncomingRejected(String str) {
        this.caller = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IncomingRejected)) {
            return false;
        }
        IncomingRejected incomingRejected = (IncomingRejected) obj;

        return this.caller.equals(incomingRejected.caller);
    }

    public final int hashCode() {
        return this.caller.hashCode();
    }

    public final String toString() {
        return ItemFactory.concat("IncomingRejected(caller=", this.caller, ")");
    }
}
