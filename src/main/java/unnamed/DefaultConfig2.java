/*
 * Constructs its ProtoLiteBase from the DefaultConfigProto default instance and adds nothing else.
 */
package unnamed;

public final class DefaultConfig2 extends ProtoLiteBase {
    public DefaultConfig2() {
        super(DefaultConfigProto.getDefaultInstance());
    }
}
