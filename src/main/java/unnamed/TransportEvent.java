/*
 * Value object pairing a required payload with two further parts; equals, hashCode and toString
 * cover all three, with the third compared null-safely.
 */
package unnamed;

public final class TransportEvent {

    public final Object a;
    public final j3a b;
    public final wu0 c;

    public TransportEvent(Object a, j3a b, wu0 c) {
        if (a == null) {
            ErrorLog.fail("Null payload");
            throw null;
        }
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TransportEvent)) {
            return false;
        }
        TransportEvent event = (TransportEvent) obj;
        if (a.equals(event.a) && b.equals(event.b)) {
            wu0 productData = event.c;
            wu0 productData2 = this.c;
            if (productData2 == null ? productData == null : productData2.equals(productData)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Fields are mixed by multiplying by 1000003 and XOR-ing, with int overflow wrapping; a
        // null c adds 0, matching equals, which treats two null c values as equal.
        int hashCode = ((1000003 * 1000003 ^ a.hashCode()) * 1000003 ^ b.hashCode()) * 1000003;
        wu0 productData = this.c;
        return (hashCode ^ (productData == null ? 0 : productData.hashCode())) * 1000003;
    }

    @Override
    public final String toString() {
        // code and eventContext always print as null; a, b and c are labelled payload, priority
        // and productData.
        return "Event{code=null, payload=" + a + ", priority=" + b + ", productData=" + c + ", eventContext=null}";
    }
}
