/*
 * Message type with one int state field and a presence bit. The static block registers the default
 * instance, and j answers the runtime's requests for the default, new instances, builders and
 * schema.
 */
package unnamed;

public final class ProtoMessage extends GeneratedMessageLite {
    private static final ProtoMessage DEFAULT_INSTANCE;

    static {
        ProtoMessage messageLite = new ProtoMessage();
        DEFAULT_INSTANCE = messageLite;
        GeneratedMessageLite.f(ProtoMessage.class, messageLite);
    }

    private int state;
    private int bitField;

    public static MessageBuilder newBuilder() {
        return (MessageBuilder) DEFAULT_INSTANCE.k();
    }

    public static void setState(ProtoMessage messageLite, int i) {
        // Stores the argument minus one and sets bit 1 to mark the field present; for example,
        // setState(m, 3) stores 2.
        messageLite.state = i - 1;
        messageLite.bitField |= 1;
    }

    // Answers the runtime's requests by operation index; unsupported indices throw.
    @Override
    public final Object j(int i) {
        // The index is shifted down by one, so j(1) returns 1, j(4) a new message, j(5) a builder
        // and j(6) the default instance.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", MessageFields.INFO});
            case 3:
                return new ProtoMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
