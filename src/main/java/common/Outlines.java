package common;

import support.AdapterSupport;

/** The generated adapters' text helper under this name, handed on to AdapterSupport. */
public final class Outlines {
    private Outlines() {
    }

    public static String buildString(int capacity, String text, String expression) {
        return AdapterSupport.buildString(capacity, text, expression);
    }
}
