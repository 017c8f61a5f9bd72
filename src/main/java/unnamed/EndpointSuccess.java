/*
 * Immutable success result holding a decoded body, a response code and a response time, with
 * equality and hashing over all three.
 */
package unnamed;

public final class EndpointSuccess extends EndpointResult implements SmsCheckResult {
    public final long responseTime;
    public final int responseCode;
    public final Object body;

    public EndpointSuccess(long responseTime, Object body, int responseCode) {
        this.body = body;
        this.responseCode = responseCode;
        this.responseTime = responseTime;
    }

    @Override
    public final long elapsedNanos() {
        // Returns responseTime exactly as given to the constructor; no unit conversion happens
        // here.
        return this.responseTime;
    }

    /** The decoded body. */
    public final Object getValue() {
        return this.body;
    }

    /** The decoded body, under the name the Kotlin workers read it by (response.data). */
    public final Object getData() {
        return this.body;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj instanceof EndpointSuccess) {
            EndpointSuccess endpointSuccess = (EndpointSuccess) obj;
            // The body is compared with its own equals, while code and time compare as primitives,
            // so two successes with equal but distinct body objects are equal.
            return this.body.equals(endpointSuccess.body)
                    && this.responseCode == endpointSuccess.responseCode
                    && this.responseTime == endpointSuccess.responseTime;
        } else {
            return false;
        }
    }

    public final int hashCode() {
        // Mixes body and code with multiplier 31, then adds hashLong of the time: body hash 1 and
        // code 200 give (31 + 200) * 31 = 7161 before the time term. Equal instances therefore
        // hash alike.
        int hashCode = (((this.body.hashCode() * 31) + this.responseCode) * 31);
        return AnchorTypes.hashLong(this.responseTime) + hashCode;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Success(body=");
        sb.append(this.body);
        sb.append(", responseCode=");
        sb.append(this.responseCode);
        sb.append(", responseTime=");
        return ItemFactory.appendAndClose(sb, this.responseTime, ")");
    }
}
