package util;

import support.AdapterSupport;

/** The generated adapters' text helper under this name: describe is AdapterSupport.buildString. */
public final class AdapterUtils {
    private AdapterUtils() {
    }

    public static String describe(int capacity, String text, String expression) {
        return AdapterSupport.buildString(capacity, text, expression);
    }

    /**
     * The outlined date-field adapter call (SuggestedUserJsonAdapter's joinDate, an ISO8061 date
     * read as a long): handed on to AdapterSupport.adapter.
     */
    public static com.squareup.moshi.JsonAdapter createAdapter(int site, com.squareup.moshi.Moshi moshi, Class type, String name) {
        return AdapterSupport.adapter(site, moshi, type, name);
    }
}
