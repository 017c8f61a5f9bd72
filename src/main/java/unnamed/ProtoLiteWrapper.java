/*
 * Adds nothing to ProtoLiteBase and only passes the inner object to its superclass.
 */
package unnamed;

public final class ProtoLiteWrapper extends ProtoLiteBase {
    public ProtoLiteWrapper(com.google.protobuf.b inner) {
        super(inner);
    }

}
