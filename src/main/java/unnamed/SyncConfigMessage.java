/*
 * A lite message with two optional fields, a config and a millisecond timestamp, whose presence is
 * tracked as bits in bitField0_. One default instance is created and registered when the class
 * loads, and newBuilder starts every builder from it.
 */
package unnamed;

public final class SyncConfigMessage extends LiteMessage {
    private LogEvent config_;
    private static final SyncConfigMessage DEFAULT_INSTANCE;

    private int bitField0_;
    private long timestampMillis_;

    static {
        SyncConfigMessage syncConfigMessage = new SyncConfigMessage();
        DEFAULT_INSTANCE = syncConfigMessage;
        LiteMessage.registerDefaultInstance(SyncConfigMessage.class, syncConfigMessage);
    }

    public static ContentAdapter newBuilder() {
        return (ContentAdapter) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setConfig(SyncConfigMessage syncConfigMessage, LogEvent logEvent) {
        syncConfigMessage.config_ = logEvent;
        // Bit 1 of bitField0_ records that config was set; setTimestampMillis sets bit 2 for the
        // timestamp.
        syncConfigMessage.bitField0_ |= 1;
    }

    public static void setTimestampMillis(SyncConfigMessage syncConfigMessage, long timestampMillis) {
        syncConfigMessage.bitField0_ |= 2;
        syncConfigMessage.timestampMillis_ = timestampMillis;
    }

    @Override
    public final Object dynamicMethod(int method) {
        // Dispatches on method minus one: 1 gives the byte 1, 3 the message layout info, 4 a new
        // empty message, 5 a builder and 6 the default instance; method 2 and any other value
        // throw.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new SyncConfigMessage();
            case 4:
                return new ContentAdapter(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
