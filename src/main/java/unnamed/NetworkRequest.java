/*
 * A value for an HTTP-style request made of a URL, a method, headers and extras.
 */
package unnamed;

public final class NetworkRequest {

    public final RequestExtras extras;

    public final NetworkHeaders headers;

    public final String method;

    public final String url;

    @Override
    public final boolean equals(Object another) {
        if (this == another) {
            return true;
        }
        if (!(another instanceof NetworkRequest)) {
            return false;
        }
        NetworkRequest other = (NetworkRequest) another;
        // The URL is compared with equals, so a null url throws here. The method and extras go
        // through Objects3.areEqual.
        if (!url.equals(other.url)) {
            return false;
        }
        if (!Objects3.areEqual(method, other.method)) {
            return false;
        }
        if (!headers.equals(other.headers)) {
            return false;
        }
        if (!Objects3.areEqual(extras, other.extras)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from the URL hash times 31 and mixes in the method through HashSteps.
        int result = HashSteps.mix(url.hashCode() * 31, 31, method);
        // The hash uses headers.headers and extras.data, so both must be non-null here even though
        // equals tolerates a null extras.
        result = (headers.headers.hashCode() + result) * 961;
        return extras.data.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "NetworkRequest(url=" + url + ", method=" + method + ", headers=" + headers + ", body=" + null + ", extras=" + extras + ')';
    }

    public NetworkRequest(String url, String method, NetworkHeaders headers, RequestExtras extras) {
        this.url = url;
        this.method = method;
        this.headers = headers;
        this.extras = extras;
    }
}
