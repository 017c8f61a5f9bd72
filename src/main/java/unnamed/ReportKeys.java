package unnamed;

/**
 * The arguments of the report screens (report, report details, report result): the subject of the
 * report, the uuid of the chat or contact that the screens opening them put under
 * ChatRelationType.uuid, and the two timestamps that bound the reported messages (0 when not set).
 */
public final class ReportKeys {
    public static final RequestContext SUBJECT_KEY = ChatRelationType.uuid;
    public static final RequestContext FIRST_TIMESTAMP_KEY = new RequestContext("first_timestamp", LongNavType.INSTANCE);
    public static final RequestContext SECOND_TIMESTAMP_KEY = new RequestContext("second_timestamp", LongNavType.INSTANCE);

    private ReportKeys() {
    }
}
