package ui;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import json.DateQualifier;
import kotlin.collections.SetsKt;

import support.AdapterSupport;

/** The generated adapters' text helper (handed on to AdapterSupport) and date adapter lookup under this name. */
public final class AdapterUtils {
    private AdapterUtils() {
    }

    public static String buildString(int capacity, String text, String expression) {
        return AdapterSupport.buildString(capacity, text, expression);
    }

    /**
     * The adapters' outlined lookup of a date field's adapter: moshi.adapter(type, setOf(ISO8061
     * qualifier number index), name). Every caller names a date field, as UserJsonAdapter's
     * joinDate, which takes its adapter with the same qualifier written out.
     */
    public static JsonAdapter adapterFor(int index, Moshi moshi, Class type, String name) {
        return moshi.adapter(type, SetsKt.setOf(new DateQualifier(index)), name);
    }
}
