/*
 * Value holder for one session id, with equality, hash and text based on it.
 */
package unnamed;

public final class SessionDetails {
    public final String sessionId;

    public SessionDetails(String sessionId) {
        this.sessionId = sessionId;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionDetails)) {
            return false;
        }
        SessionDetails that = (SessionDetails) obj;
        if (!ErrorHandler.equal(this.sessionId, that.sessionId)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // A null sessionId makes this throw NullPointerException.
        return this.sessionId.hashCode();
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("SessionDetails(");
        builder.append("sessionId=" + this.sessionId);
        builder.append(')');
        return builder.toString();
    }
}
