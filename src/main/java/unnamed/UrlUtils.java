package unnamed;

import io.ktor.http.URLBuilder;
import io.ktor.http.URLBuilderKt;
import io.ktor.http.URLParserKt;
import io.ktor.http.URLUtilsKt;
import io.ktor.http.Url;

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

    /** Parses the text into a new url builder; a text that is not a url throws. */
    public static URLBuilder parse(String text) {
        return URLUtilsKt.URLBuilder(text);
    }

    /** Sets every part of the request's url from the given url. */
    public static URLBuilder applyUrl(URLBuilder url, Url from) {
        return URLUtilsKt.takeFrom(url, from);
    }
}
