package unnamed;

import io.ktor.http.URLBuilder;
import io.ktor.http.URLBuilderKt;
import io.ktor.http.URLParserKt;

/**
 * The url helpers the web services call on a request's url, handed on to Ktor's own.
 */
public final class UrlUtils {
    private UrlUtils() {
    }

    /** Appends a path such as "parent/signin", one segment per part between slashes. */
    public static URLBuilder appendPath(URLBuilder url, String path) {
        return URLBuilderKt.appendPathSegments(url, new String[]{path}, false);
    }

    /** Takes scheme, host, path and query from the text, as far as the text has them. */
    public static URLBuilder takeFrom(URLBuilder url, String text) {
        return URLParserKt.takeFrom(url, text);
    }

    /** Replaces the path with the given one. */
    public static void setPath(URLBuilder url, String path) {
        URLBuilderKt.setEncodedPath(url, path);
    }
}
