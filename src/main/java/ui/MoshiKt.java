package ui;

import support.AdapterSupport;

/** The generated adapters' text helper under this name, handed on to AdapterSupport. */
public final class MoshiKt {
    private MoshiKt() {
    }

    public static String buildString(int capacity, String text, String expression) {
        return AdapterSupport.buildString(capacity, text, expression);
    }
}
