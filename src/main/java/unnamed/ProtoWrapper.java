/*
 * Concrete ProtoLiteBase subclass that only forwards its constructor argument to the superclass.
 */
package unnamed;

public final class ProtoWrapper extends ProtoLiteBase {
    public ProtoWrapper(com.google.protobuf.b bVar) {
        super(bVar);
    }
}
