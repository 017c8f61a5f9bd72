/*
 * Mutable URL builder that collects scheme, host, port, user info, fragment, path segments and
 * query parameters, and turns them into an fbd value or a string. build and encodeUrl both call
 * applyDefaults first. When the host is empty and the scheme is not file, applyDefaults fills the
 * host, and any unset scheme and port, from DEFAULT_URL. build encodes each path segment, the user
 * info and the fragment through y63.c.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

public final class UrlBuilder {
    public static final fbd DEFAULT_URL;

    public boolean secure;
    public int port;
    public UrlProtocol scheme;
    public String userInfo;
    public String fragment;
    public String host;
    public ObjectHolder queryBuilder;
    public String encodedEmpty;
    public sc9 queryParams;
    public List pathSegments;

    public final void applyDefaults() {
        // getScheme falls back to HTTP, so a null scheme counts as http, not file.
        if (this.host.length() <= 0 && !this.getScheme().name.equals("file")) {
            final fbd default_URL = UrlBuilder.DEFAULT_URL;
            // The host is always replaced, but scheme and port only when unset; a builder with
            // https and port 8443 but no host keeps both on the default host.
            this.host = default_URL.X;
            if (this.scheme == null) {
                this.scheme = default_URL.s0;
            }
            if (this.port == 0) {
                // Goes through setPort, so the default port still passes the 0 to 65535 check.
                this.setPort(default_URL.Y);
            }
        }
    }

    public final fbd build() {
        this.applyDefaults();
        final UrlProtocol scheme = this.scheme;
        final String host = this.host;
        final int port = this.port;
        final Iterable pathSegments = this.pathSegments;
        final List encodedSegments = new ArrayList(CollectionUtilsKt.sizeOrDefault(pathSegments, 10));

        for (String segment : (Iterable<String>) pathSegments) {
            encodedSegments.add(y63.c(segment));
        }

        // The query is read through queryBuilder, not from the queryParams field, so reassigning
        // queryParams alone does not change built URLs.
        final sc9 queryParams = (sc9) queryBuilder.X;
        SharedDefaults query = nwe.d(queryParams);

        // encodedPath is derived from encodedEmpty, the empty string encoded in the constructor,
        // not from pathSegments.
        final String encodedPath = y63.d(0, 0, 15, encodedEmpty);
        final String userInfo = this.userInfo;
        String encodedUserInfo = userInfo != null ? y63.c(userInfo) : null;
        final String fragment = this.fragment;
        String encodedFragment = fragment != null? y63.c(fragment) : null;
        final boolean secure = this.secure;
        // encodeUrl runs applyDefaults a second time, which changes nothing because the first run
        // already filled the host or left it for a file scheme.
        String encodedUrl = this.encodeUrl();

        return new fbd(scheme, host, port, encodedSegments, query, encodedPath, encodedUserInfo, encodedFragment, secure, encodedUrl);
    }

    public final String encodeUrl() {
        this.applyDefaults();
        // 256 is only the starting capacity; kve.f writes the whole URL into the builder.
        final StringBuilder stringBuilder = new StringBuilder(256);
        kve.f(this, stringBuilder);
        return stringBuilder.toString();
    }

    public final UrlProtocol getScheme() {
        UrlProtocol urlProtocol = this.scheme;
        if (urlProtocol == null) {
            // Only the returned value falls back to HTTP; the scheme field stays null.
            urlProtocol = UrlProtocol.HTTP;
            urlProtocol = UrlProtocol.HTTP;
        }
        return urlProtocol;
    }

    public final void setPort(final int n) {
        // Accepts 0 through 65535, where 0 means not set; for example 70000 never reaches the
        // field and its message goes to Preconditions2.m.
        if (n >= 0 && n < 65536) {
            this.port = n;
        }
        else {
            Preconditions2.m(ReflectionUtils.concatIntAndString(n, "Port must be between 0 and 65535, or 0 if not set. Provided: "));
        }
    }

    @Override
    public final String toString() {
        final StringBuilder stringBuilder = new StringBuilder(256);
        kve.f(this, stringBuilder);
        return stringBuilder.toString();
    }

    static  {
        // Parsed once when the class loads; its host, scheme and port feed applyDefaults.
        DEFAULT_URL = rve.a("http://localhost").b();
    }

    /**
     * Starts with an empty host, port 0, a null scheme, no user info, fragment or path segments,
     * and an empty sc9 of query parameters.
     */
    public UrlBuilder() {
        SharedDefaults.defaultSpec.getClass();
        this.host = "";
        this.secure = false;
        this.port = 0;
        this.scheme = null;
        this.userInfo = null;
        this.fragment = null;
        final Set set = y63.a;
        final Charset charset = rd2.a;
        charset.getClass();
        final StringBuilder stringBuilder = new StringBuilder();
        final CharsetEncoder encoder = charset.newEncoder();
        encoder.getClass();
        final ae1 output = new ae1();
        ItemResolver.g(encoder, output, "", 0, 0);
        y63.g(output, new j0(16, stringBuilder));
        // encodedEmpty is what the rd2.a charset encoder and y63.g produce for an empty string.
        this.encodedEmpty = stringBuilder.toString();
        final List collection = CollectionsKt.emptyList();
        this.pathSegments = new ArrayList(CollectionUtilsKt.sizeOrDefault(collection, 10));
        final sc9 queryParams = new sc9(8);
        // Every name in emptySet() gets an empty parameter list under its encoded name.
        for (String name : SetsKt.<String>emptySet()) {
            name.getClass();
            final String encodedName = y63.e(name, false);
            final ArrayList parameters = new ArrayList(CollectionUtilsKt.sizeOrDefault(collection, 10));
            j05.X.getClass();
            queryParams.c(encodedName, parameters);
        }
        this.queryParams = queryParams;
        this.queryBuilder = new ObjectHolder(queryParams);
    }
}
