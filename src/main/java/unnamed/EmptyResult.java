package unnamed;

/**
 * A web-service answer without a body: 204 No Content, 304 Not Modified, or a 2xx whose body was
 * empty. Callers decide by the code whether that counts as done.
 */
public final class EmptyResult extends EndpointResult {
    public final int code;
    public final long timestamp;

    public EmptyResult(int code, long timestamp) {
        this.code = code;
        this.timestamp = timestamp;
    }

    @Override
    public final long elapsedNanos() {
        return this.timestamp;
    }

    public final int getStatusCode() {
        return this.code;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EmptyResult)) {
            return false;
        }
        EmptyResult other = (EmptyResult) obj;
        return this.code == other.code && this.timestamp == other.timestamp;
    }

    @Override
    public final int hashCode() {
        return (this.code * 31) + AnchorTypes.hashLong(this.timestamp);
    }

    @Override
    public final String toString() {
        return "Empty(code=" + this.code + ", timestamp=" + this.timestamp + ")";
    }
}
