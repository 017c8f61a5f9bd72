/*
 * Parses and builds path-style URIs. parseUri rewrites PathConstants.separator to '/', finds
 * scheme, authority, path, query and fragment in one scan, and percent-decodes them through a
 * shared buffer into a ParsedUri. splitPathSegments and buildPath turn a ParsedUri's path back
 * into segments or a joined string. The rest creates fetch requests, registers one listener on two
 * sources, remembers a WrapperHolder in Compose and reports a child's translationX.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import android.view.View;
import android.view.ViewGroup;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public abstract class UriUtils implements TranslationCalculator {
    public static final int ZERO = 0;
    public static final SwitchingExecutor singlePermit = new SwitchingExecutor(1);

    /**
     * Builds "file:" plus path with no "//"; for example, "/tmp/a" gives "file:/tmp/a". A null
     * path gives "file:" and a null path field, with the separator as the second constructor
     * argument.
     */
    public static ParsedUri createFileUri(String path) {
        String scheme = PathConstants.separator;
        StringBuilder sb = new StringBuilder();
        sb.append("file");
        sb.append(':');
        if (path != null) {
            sb.append(path);
        }
        String uriString = sb.toString();
        return new ParsedUri(uriString, scheme, "file", null, path);
    }

    public static final FetchRequest createRequest(String url, Function0 callback, Function1 externalPermit) {
        // callback must be non-null, because getClass() throws NullPointerException on null; url
        // and externalPermit pass through as given.
        callback.getClass();
        return new FetchRequest(url, callback, externalPermit);
    }

    public static final String buildPath(ParsedUri parsedUri) {
        List segments = splitPathSegments(parsedUri);
        String scheme = parsedUri.base;
        // No non-empty segments, as for a null path or "///", gives null rather than an empty
        // string.
        if (segments.isEmpty()) {
            return null;
        } else {
            String path = parsedUri.path;
            path.getClass();
            // The third joinToString argument is base only when path already starts with base, and
            // empty otherwise; the second is always base.
            if (!TextHelpers.startsWith(path, scheme, false)) {
                scheme = "";
            }
            return ListOperations.joinToString(segments, parsedUri.base, scheme, null, null, 60);
        }
    }

    /**
     * Splits on '/' only, not on base, and drops empty pieces: "/a//b/" yields [a, b], and ""
     * yields an empty list.
     */
    public static final List splitPathSegments(ParsedUri uri) {
        int i;
        int i2;
        String path = uri.path;
        if (path == null) {
            return EmptyListHolder.EMPTY_LIST;
        } else {
            ArrayList res = new ArrayList();
            int startIndex = -1;
            while (true) {
                if (startIndex < path.length()) {
                    i = startIndex + 1;
                    i2 = StringSplitter.indexOf(path, '/', i, 4);
                    if (i2 == -1) {
                        i2 = path.length();
                    }
                    String segment = path.substring(i, i2);
                    if (segment.length() > 0) {
                        res.add(segment);
                    }
                    startIndex = i2;
                } else {
                    return res;
                }
            }
        }
    }

    /**
     * Decodes %XX escapes into buf and returns s itself when nothing was decoded. Other characters
     * go into buf as their UTF-8 bytes, so buf needs up to three bytes for each input character.
     */
    public static final String decodePercent(String s, byte[] buf) {
        int len = s.length();
        int i = 0;
        // Stopping escape checks at len - 2 keeps substring(i + 1, i + 3) in range, so a '%' among
        // the last two characters is copied literally.
        int limit = Math.max(0, len - 2);
        int count = 0;
        boolean decoded = false;
        while (true) {
            if (i >= limit) {
                if (!decoded) {
                    return s;
                }
                // Tail characters past the limit are copied as bytes until the input ends,
                // then buf is turned into a string.
                if (i >= len) {
                    return TextHelpers.decodeToString(buf, count, 5);
                }
            } else if (s.charAt(i) == '%') {
                // For example, with "a%20b", 'a' is copied as one byte, "20" parses to 0x20, and i
                // jumps from 1 to 4, past the limit of 3. Then 'b' is copied and the three bytes
                // are decoded.
                int hexStart = i + 1;
                int hexEnd = i + 3;
                try {
                    String content = s.substring(hexStart, hexEnd);
                    RadixChecker.checkRadix(16);
                    buf[count] = (byte) Integer.parseInt(content, 16);
                    count++;
                    i = hexEnd;
                    decoded = true;
                    continue;
                } catch (NumberFormatException e) {
                    // not a valid escape: the '%' is copied as it is
                }
            }
            // Copies one whole code point, so a surrogate pair moves as its four UTF-8 bytes in
            // one step; count is the number of bytes written so far.
            int next = s.offsetByCodePoints(i, 1);
            byte[] bytes = s.substring(i, next).getBytes(StandardCharsets.UTF_8);
            System.arraycopy(bytes, 0, buf, count, bytes.length);
            count += bytes.length;
            i = next;
        }
    }

    public static CombinedSource combineSources(Source sourcea, Source sourceb) {
        WindowLayoutCallback windowLayoutCallback = new WindowLayoutCallback(10);
        Merger activityCallbacks = new Merger((ActivityCallbacks) windowLayoutCallback.payload);
        AtomicBoolean atomicBoolean = new AtomicBoolean(false);
        // Both sources register this one listener, built on the Merger, a flag that starts false
        // and the layout callback, on singlePermit.
        OnceListener listener = new OnceListener(activityCallbacks, atomicBoolean, windowLayoutCallback);
        SwitchingExecutor singlePermit = UriUtils.singlePermit;
        sourcea.addListener(singlePermit, listener);
        sourceb.addListener(singlePermit, listener);
        return activityCallbacks.combined;
    }

    public static final WrapperHolder rememberWrapper(boolean expression, Function0 lottieAnimationWrapper, Composer composer, int wrapperHolder) {
        // The CallId and DirectionMode read from composition locals both invalidate the remembered
        // holder when they change.
        CallId checkIsOnMainThread = (CallId) composer.consume(CallIdLocals.local);
        DirectionMode compositionContext = (DirectionMode) composer.consume(CompositionLocals.direction);
        // Masked bits of the flags argument decide whether composer.changed is asked for the
        // wrapper, false and expression. The non-short-circuit | keeps the direction and call id
        // checks always running.
        boolean invalid = ((wrapperHolder & 0x380 ^ 0x180) > 256 && composer.changed(lottieAnimationWrapper) || (wrapperHolder & 0x180) == 256)
                | ((wrapperHolder & 0xe ^ 6) > 4 && composer.changed(false) || (wrapperHolder & 6) == 4)
                | composer.changed(compositionContext.ordinal()) | composer.changed(checkIsOnMainThread)
                | ((wrapperHolder & 0x70 ^ 0x30) > 32 && composer.changed(expression) || (wrapperHolder & 0x30) == 32);
        Object value = composer.rememberedValue();
        // A new WrapperHolder is built and stored when any input changed, or when nothing is
        // remembered yet, which the EMPTY sentinel marks.
        if (invalid || value == ColorPalette2.EMPTY) {
            value = new WrapperHolder(lottieAnimationWrapper, compositionContext, expression, checkIsOnMainThread);
            composer.updateRememberedValue(value);
        }
        return (WrapperHolder) value;
    }

    public static ParsedUri parseUri(String uri) {
        String base = PathConstants.separator;
        String normalized;
        // A separator other than "/" is first rewritten to "/", so the scan below treats only '/'
        // as the path character.
        if (!ErrorHandler.areEqual(base, "/")) {
            normalized = TextHelpers.replace(uri, base, "/");
        } else {
            normalized = uri;
        }
        boolean schemeAllowed = true;
        int fragmentIdx = -1;
        int pathIdx = -1;
        int queryIdx = -1;
        int authorityIdx = -1;
        int schemeEndIdx = -1;
        // One pass records where each part starts. Query and fragment begin after their first '?'
        // or '#', and a ':' can end the scheme only before the first '/', '?' or '#'.
        for (int pos = 0; pos < normalized.length(); pos++) {
            char c = normalized.charAt(pos);
            if (c != '#') {
                if (c != '/') {
                    if (c != ':') {
                        if (c == '?' && queryIdx == -1 && fragmentIdx == -1) {
                            queryIdx = pos + 1;
                        }
                    } else if (schemeAllowed && queryIdx == -1 && fragmentIdx == -1) {
                        int secondSlash = pos + 2;
                        if (secondSlash < uri.length() && uri.charAt(pos + 1) == '/' && uri.charAt(secondSlash) == '/') {
                            authorityIdx = pos + 3;
                            schemeAllowed = false;
                            schemeEndIdx = pos;
                            pos = secondSlash;
                        } else if (normalized.equals(uri)) {
                            pathIdx = pos + 1;
                            schemeEndIdx = pos;
                            pos = pathIdx;
                            authorityIdx = pos;
                        }
                    }
                } else if (pathIdx == -1 && queryIdx == -1 && fragmentIdx == -1) {
                    // The first '/' starts the path; with no authority the path starts at 0, so
                    // "dir/f.txt" keeps "dir" in its path.
                    if (authorityIdx == -1) {
                        pathIdx = 0;
                    } else {
                        pathIdx = pos;
                    }
                    schemeAllowed = false;
                }
            } else if (fragmentIdx == -1) {
                fragmentIdx = pos + 1;
            }
        }
        // Each part ends just before the next marker or at the end; in the example, path 11 to 15
        // is "/a/b", the query is "x" and the fragment is "y".
        int queryEnd = Math.min(fragmentIdx == -1 ? Integer.MAX_VALUE : fragmentIdx - 1, normalized.length());
        int pathEnd = Math.min(queryIdx == -1 ? Integer.MAX_VALUE : queryIdx - 1, queryEnd);
        String scheme;
        String authority;
        if (authorityIdx != -1) {
            scheme = normalized.substring(0, schemeEndIdx);
            authority = normalized.substring(authorityIdx, Math.min(pathIdx != -1 ? pathIdx : Integer.MAX_VALUE, pathEnd));
        } else {
            authority = null;
            scheme = null;
        }
        String path;
        if (pathIdx != -1) {
            path = normalized.substring(pathIdx, pathEnd);
        } else {
            path = null;
        }
        String query;
        if (queryIdx != -1) {
            query = normalized.substring(queryIdx, queryEnd);
        } else {
            query = null;
        }
        String fragment;
        if (fragmentIdx != -1) {
            fragment = normalized.substring(fragmentIdx, normalized.length());
        } else {
            fragment = null;
        }
        // one buffer, large enough for the longest component
        byte[] buf = new byte[Math.max(0,
                Math.max(scheme != null ? scheme.length() : 0,
                Math.max(authority != null ? authority.length() : 0,
                Math.max(path != null ? path.length() : 0,
                Math.max(query != null ? query.length() : 0, fragment != null ? fragment.length() : 0)))) * 3)];
        // Each decodePercent call writes buf from index 0, so sharing the one buffer leaves every
        // result independent of the earlier calls.
        String decodedScheme = scheme != null ? decodePercent(scheme, buf) : null;
        String decodedAuthority = authority != null ? decodePercent(authority, buf) : null;
        String decodedPath = path != null ? decodePercent(path, buf) : null;
        if (query != null) {
            decodePercent(query, buf);
        }
        if (fragment != null) {
            decodePercent(fragment, buf);
        }
        return new ParsedUri(normalized, base, decodedScheme, decodedAuthority, decodedPath);
    }

    @Override // unnamed.TranslationCalculator
    public float getChildTranslation(ViewGroup parent, View child) {
        // Both views must be non-null; the result is the child's translationX, whatever the
        // parent.
        parent.getClass();
        child.getClass();
        return child.getTranslationX();
    }
}
