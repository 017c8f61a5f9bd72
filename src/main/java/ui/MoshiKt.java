package ui;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import support.AdapterSupport;

/** The generated adapters' text and adapter helpers under this name, handed on to AdapterSupport. */
public final class MoshiKt {
    private MoshiKt() {
    }

    public static String buildString(int capacity, String text, String expression) {
        return AdapterSupport.buildString(capacity, text, expression);
    }

    public static JsonAdapter adapter(int site, Moshi moshi, Class type, String name) {
        return AdapterSupport.adapter(site, moshi, type, name);
    }
}
