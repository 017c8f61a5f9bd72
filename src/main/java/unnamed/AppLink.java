/*
 * Wraps a deep link string unchanged: encode returns it as given, and equality and hash code
 * depend on that string alone.
 */
package unnamed;

/**
 * A link in the app's own scheme, kept verbatim.
 */
public final class AppLink implements DeepLink {
    public final String uri;

    public AppLink(String uri) {
        // Calling getClass throws NullPointerException on a null uri, so construction fails early.
        uri.getClass();
        this.uri = uri;
    }

    @Override
    public final String encode() {
        return this.uri;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof AppLink && this.uri.equals(((AppLink) other).uri));
    }

    @Override
    public final int hashCode() {
        return this.uri.hashCode();
    }

    @Override
    public final String toString() {
        return "AppLink(uri=" + this.uri + ")";
    }
}
