/*
 * Builds billing log payloads, plus a short text form of an exception for their message field.
 * createLogEvent fills a LogEvent from the activity's logging info and the optional level and
 * message, then wraps it in a ClientLogEvent that carries the event id. createShortLogEvent builds
 * the smaller ShortLogEvent from an id alone. Each builder failure is logged under the
 * "BillingLogger" tag and becomes a null return, so callers must accept null.
 */
package unnamed;

public abstract class BillingLogHelper {
    public static final int DEFAULT_CODE;

    static {
        DEFAULT_CODE = 0;
        int defaultLevel = BillingConstants.DEFAULT_LEVEL;
    }

    public static ClientLogEvent createLogEvent(int level, int eventId,
            LoggingInfo activityLoggingInfo, String truncatedExceptionInfo,
            BroadcastAction broadcastAction) {
        try {
            LogEventBuilder dataBuilder = LogEvent.newBuilder();
            int code = activityLoggingInfo.code;
            // Every direct write to builder.instance is preceded by copyOnWrite, and a new setter
            // added here must keep that pairing.
            dataBuilder.copyOnWrite();
            LogEvent.setCode((LogEvent) dataBuilder.instance, code);
            String name = activityLoggingInfo.name;
            dataBuilder.copyOnWrite();
            LogEvent.setName((LogEvent) dataBuilder.instance, name);
            int version = activityLoggingInfo.version;
            // Zero means unset: version and level are copied only when nonzero, and the message
            // only when non-null, so otherwise those fields keep their defaults.
            if (version != 0) {
                dataBuilder.copyOnWrite();
                LogEvent.setVersion((LogEvent) dataBuilder.instance, version);
            }
            if (level != 0) {
                dataBuilder.copyOnWrite();
                LogEvent.setLevel((LogEvent) dataBuilder.instance, level);
            }
            if (truncatedExceptionInfo != null) {
                dataBuilder.copyOnWrite();
                LogEvent.setMessage((LogEvent) dataBuilder.instance, truncatedExceptionInfo);
            }
            ClientLogEventBuilder builder = ClientLogEvent.newBuilder();
            builder.setLogEvent(dataBuilder);
            builder.copyOnWrite();
            ClientLogEvent.setEventId((ClientLogEvent) builder.instance, eventId);
            // An UNSPECIFIED action is left off the event; a null broadcastAction throws here and
            // ends in the catch, giving null.
            if (!broadcastAction.equals(BroadcastAction.BROADCAST_ACTION_UNSPECIFIED)) {
                builder.copyOnWrite();
                ClientLogEvent.setBroadcastAction((ClientLogEvent) builder.instance, broadcastAction);
            }
            return (ClientLogEvent) builder.build();
        } catch (Throwable e) {
            BillingLog.loge("BillingLogger", "Unable to create logging payload", e);
        }
        return null;
    }

    /**
     * The eventId is stored in the code field. Only Exception is caught here, so an Error
     * propagates, unlike in createLogEvent.
     */
    public static ShortLogEvent createShortLogEvent(int eventId, BroadcastAction broadcastAction) {
        try {
            ShortLogEventBuilder builder = ShortLogEvent.newBuilder();
            builder.copyOnWrite();
            ShortLogEvent.setCode((ShortLogEvent) builder.instance, eventId);
            if (!broadcastAction.equals(BroadcastAction.BROADCAST_ACTION_UNSPECIFIED)) {
                builder.copyOnWrite();
                ShortLogEvent.setBroadcastAction((ShortLogEvent) builder.instance, broadcastAction);
            }
            return (ShortLogEvent) builder.build();
        } catch (Exception e) {
            BillingLog.loge("BillingLogger", "Unable to create logging payload", e);
        }
        return null;
    }

    public static String describeException(Exception e) {
        if (e == null) {
            return null;
        }
        try {
            String simpleName = e.getClass().getSimpleName();
            String message = e.getMessage();
            String info = simpleName + ":" + (message == null ? "" : message);
            int logLevel = BillingLog.level;
            // Example: an IOException with message "timeout" gives "IOException:timeout" (19
            // characters, kept whole); longer text keeps only its first 40 characters, and a null
            // message leaves just "IOException:".
            return info.length() > 40 ? info.substring(0, 40) : info;
        } catch (Throwable t) {
            BillingLog.loge("BillingLogger", "Unable to get truncated exception info", t);
        }
        return null;
    }
}
