/*
 * Fixed set of report categories, each mapped to a lowercase string value; Other carries null
 * instead.
 */
package unnamed;

public enum ReportReason {
    Language("language"),
    Harassment("harassment"),
    Nudity("nudity"),
    Shocking("shocking"),
    NudeRequest("nude_request"),
    Porn("porn"),
    Stranger("stranger"),
    Other((String) null);

    public final String value;

    private ReportReason(String str) {
        this.value = str;
    }
}
