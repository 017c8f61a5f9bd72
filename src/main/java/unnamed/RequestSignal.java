/*
 * Value pair of a request number and its error sink, compared field by field. The hash is 31 times
 * the number's hash plus the sink's hash, so equal pairs hash alike.
 */
package unnamed;

public final class RequestSignal {
    public final int requestNo;
    public final ErrorSink signal;

    public RequestSignal(int i, ErrorSink errorSink) {
        this.requestNo = i;
        this.signal = errorSink;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RequestSignal)) {
            return false;
        }
        RequestSignal requestSignal = (RequestSignal) other;
        if (this.requestNo != requestSignal.requestNo) {
            return false;
        }
        return Objects3.equal(this.signal, requestSignal.signal);
    }

    public final int hashCode() {
        // For example, requestNo 2 with a sink hashing to 5 gives 2*31+5 = 67.
        return this.signal.hashCode() + (Integer.hashCode(this.requestNo) * 31);
    }

    public final String toString() {
        return "RequestSignal(requestNo=" + this.requestNo + ", signal=" + this.signal + ")";
    }
}
