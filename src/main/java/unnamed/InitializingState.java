/*
 * Call state carrying a message, with equality, hashing and text output all derived from that
 * message alone.
 */
package unnamed;

public final class InitializingState extends CallState {
    public CharSequence message;

    public InitializingState() {
    }

    public InitializingState(CharSequence message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj instanceof InitializingState) {
            InitializingState other = (InitializingState) obj;
            // Uses the message's own equals, so a String and a StringBuilder holding the same
            // characters are not equal.
            return this.message.equals(other.message);
        }

        return false;
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return "Initializing(message=" + this.message + ")";
    }
}
