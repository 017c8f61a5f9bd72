package unnamed;

/**
 * A message report as the server takes it (ApiReportedMessageSerializer): the reported message in
 * its server form, the report's reason (a ReportReason's wire value; none for Other) and the
 * report's date (milliseconds since the epoch, sent as an ISO date-time).
 */
@ComponentBinding
public final class ApiReportedMessage {
    public static final RequestSerializers Companion = new RequestSerializers();
    public final ApiMessage message;
    public final String reason;
    public final long creationDate;

    public ApiReportedMessage(ApiMessage message, String reason, long creationDate) {
        this.message = message;
        this.reason = reason;
        this.creationDate = creationDate;
    }

    /** Deserializing constructor: seen holds one bit per field that was present in the input; all three are required. */
    public ApiReportedMessage(int seen, ApiMessage message, String reason, long creationDate) {
        if (7 != (seen & 7)) {
            SerializationHelper.throwMissingFields(seen, 7, ApiReportedMessageSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.message = message;
        this.reason = reason;
        this.creationDate = creationDate;
    }
}
