package unnamed;

/**
 * Route templates of the report screens. Braces hold the argument keys (ReportKeys) to be filled in;
 * the timestamps, which default to 0, are query arguments.
 */
public abstract class ReportRoutes {
    public static final String REPORT;
    public static final String DETAILS;
    public static final String RESULT;

    static {
        RequestContext subject = ReportKeys.SUBJECT_KEY;
        String timestamps = "?" + ReportKeys.FIRST_TIMESTAMP_KEY + "={" + ReportKeys.FIRST_TIMESTAMP_KEY + "}&"
                + ReportKeys.SECOND_TIMESTAMP_KEY + "={" + ReportKeys.SECOND_TIMESTAMP_KEY + "}";
        REPORT = "report/{" + subject + "}/" + timestamps;
        DETAILS = "report/{" + subject + "}/details/" + timestamps;
        RESULT = "report/{" + subject + "}/result/";
    }
}
