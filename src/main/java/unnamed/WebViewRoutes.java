package unnamed;

public abstract class WebViewRoutes {

    /**
     * Route pattern with PendingQuery.URI_ARG placed inside the braces.
     */
    public static final String WEBVIEW_URI = TextJoiner.concat("create/webview/?uri={", PendingQuery.URI_ARG, "}");

}
