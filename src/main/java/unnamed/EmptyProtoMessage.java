/*
 * Lite protocol-buffer message type with one shared default instance, which is registered with
 * GeneratedMessageLite when the class loads. dynamicMethod answers the runtime's requests by
 * number.
 */
package unnamed;

public final class EmptyProtoMessage extends GeneratedMessageLite {
    private static final EmptyProtoMessage DEFAULT_INSTANCE;
    // read reflectively by the message schema
    private int zzd;
    private int zze;

    static {
        EmptyProtoMessage emptyProtoMessage = new EmptyProtoMessage();
        DEFAULT_INSTANCE = emptyProtoMessage;
        GeneratedMessageLite.registerDefaultInstance(EmptyProtoMessage.class, emptyProtoMessage);
    }

    public static EmptyProtoMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method) {
        // Shifted by one: method 1 returns byte 1, 3 the message info, 4 a new empty message, 5 a
        // builder on the default instance, and 6 the default instance itself; 2 and any other
        // value reach throw null.
        int i = method - 1;
        if (i == 0) {
            return (byte) 1;
        }
        if (i != 2) {
            if (i == 3) {
                return new EmptyProtoMessage();
            }
            if (i != 4) {
                if (i == 5) {
                    return DEFAULT_INSTANCE;
                }
                throw null;
            }
            return new MessageBuilder(DEFAULT_INSTANCE);
        }
        return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", EnumVerifiers.DEFAULT});
    }
}
