/*
 * Value object for an ended incoming call, with equality, hashing and a text form over its JSON
 * payload and caller.
 */
package unnamed;

public final class IncomingEndedCall extends CallEvent {
    public final String caller;
    public final String json;

    public IncomingEndedCall(String json, String caller) {
        // Only json is null-checked here; getClass throws on null.
        json.getClass();
        super();
        this.json = json;
        this.caller = caller;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other ? true : other instanceof IncomingEndedCall && ErrorHandler.areEqual(this.json, ((IncomingEndedCall)other).json) && this.caller.equals(((IncomingEndedCall)other).caller);
    }

    public final String getJson() {
        return this.json;
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes as 31 × json hash + caller hash, over the same fields that
        // equals compares.
        int v0 = this.json.hashCode();
        int v1 = this.caller.hashCode();
        return v1 + v0 * 0x1F;
    }

    @Override
    public final String toString() {
        return ItemFactory.concat("IncomingEnd(json=", this.json, ", caller=", this.caller, ")");
    }
}
