/*
 * Turns a character range of a text into a URI, adding an https scheme when none is given. It
 * returns the URI with a had-scheme flag, or null after a warning log when no host is found.
 */
package unnamed;

import android.net.Uri;
import android.util.Range;

import java.util.List;

public final class UrlSpanParser {
    public final CharSequence text;
    public final List items;

    public UrlSpanParser(String text, List items) {
        text.getClass();
        this.text = text;
        this.items = items;
    }

    public final Argument parse(Range range) {
        range.getClass();
        Comparable lower = range.getLower();
        lower.getClass();
        int intValue = ((Number) lower).intValue();
        Comparable upper = range.getUpper();
        upper.getClass();
        // The lower bound is inclusive and the upper exclusive, as subSequence takes them.
        String candidate = this.text.subSequence(intValue, ((Number) upper).intValue()).toString();
        Uri uri = Uri.parse(candidate);
        uri.getClass();
        boolean hasScheme = true;
        String scheme = uri.getScheme();
        if (scheme == null || scheme.length() == 0) {
            uri = Uri.parse("https://".concat(candidate));
            uri.getClass();
            hasScheme = false;
        }
        String host = uri.getHost();
        if (host != null && host.length() != 0) {
            return new Argument(uri, Boolean.valueOf(hasScheme));
        }
        String tag = LinkLog.TAG;
        if (LogUtils.isLoggable(5, tag)) {
            LogWriter.logError("invalid URI: ", candidate, tag, 5, null);
        }
        return null;
    }
}
