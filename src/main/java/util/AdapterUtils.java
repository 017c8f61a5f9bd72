package util;

import support.AdapterSupport;

/** The generated adapters' text helper under this name: describe is AdapterSupport.buildString. */
public final class AdapterUtils {
    private AdapterUtils() {
    }

    public static String describe(int capacity, String text, String expression) {
        return AdapterSupport.buildString(capacity, text, expression);
    }
}
