package unnamed;

import java.util.ArrayList;
import kotlin.ResultKt;

/**
 * Small helpers of the main screen's coroutines: a fresh list after a result check, and the pane
 * tags built from a chat id.
 */
public final class CodeHelpers {
    private CodeHelpers() {
    }

    /** Rethrows a failed resume value, then starts an empty list. */
    public static ArrayList<Object> newListChecked(Object result) {
        ResultKt.throwOnFailure(result);
        return new ArrayList<>();
    }

    /** The prefix followed by the value, e.g. "chat" + id. */
    public static String prefixed(Object value, String prefix) {
        return prefix + value;
    }

    /** The value between a prefix and a suffix, e.g. "chat" + id + ".invitation". */
    public static String wrapped(Object value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
