/*
 * Builds WEBVIEW_URI as a route template with one placeholder named by ShareKeys.URI_KEY.
 */
package unnamed;

public abstract class WebViewRoutes {

    public static final String WEBVIEW_URI = StringParts.join("create/webview/?uri={", ShareKeys.URI_KEY, "}");

}
