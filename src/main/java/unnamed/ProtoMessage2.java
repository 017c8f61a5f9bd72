/*
 * Message type with one int field and a bit field, whose shared default instance is built and
 * registered with LiteMessage once when the class loads; dispatch answers numbered method
 * requests.
 */
package unnamed;

public final class ProtoMessage2 extends LiteMessage {
    private static final ProtoMessage2 DEFAULT_INSTANCE;
    private int bitField;
    private int value;

    static {
        ProtoMessage2 protoMessage2 = new ProtoMessage2();
        DEFAULT_INSTANCE = protoMessage2;
        LiteMessage.register(ProtoMessage2.class, protoMessage2);
    }

    @Override
    public final Object dispatch(int i) {
        Object[] objArr;
        // Requests are numbered from 1: index 0 returns byte 1, 2 a RawMessage built from the
        // default instance and ProtoFields.FIELD_INFO, 3 a new instance, 4 a MessageBuilder and 5
        // the default instance; any other index, 1 included, throws NullPointerException.
        int methodIndex = i - 1;
        if (methodIndex != 0) {
            if (methodIndex != 2) {
                if (methodIndex != 3) {
                    if (methodIndex == 4) {
                        return new MessageBuilder(DEFAULT_INSTANCE);
                    }
                    if (methodIndex != 5) {
                        throw null;
                    }
                    return DEFAULT_INSTANCE;
                }
                return new ProtoMessage2();
            }
            objArr = new Object[]{"", "", ProtoFields.FIELD_INFO};
            ProtoMessage2 protoMessage2 = DEFAULT_INSTANCE;
            return new RawMessage(protoMessage2, "", objArr);
        }
        return (byte) 1;
    }
}
