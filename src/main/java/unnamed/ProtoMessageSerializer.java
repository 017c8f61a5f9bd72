/*
 * Passes a protobuf message straight to the ProtoLiteBase constructor and adds nothing else.
 */
package unnamed;

public final class ProtoMessageSerializer extends ProtoLiteBase {
    public ProtoMessageSerializer(com.google.protobuf.b message) {
        super(message);
    }
}
