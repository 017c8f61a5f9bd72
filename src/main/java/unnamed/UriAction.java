package unnamed;

import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The arguments of the web view route (WebViewRoutes.WEBVIEW_URI): puts the page's URI, as text,
 * under the "uri" argument (ShareKeys.URI_KEY) that ArgumentsFragment reads back.
 */
public final class UriAction implements Function1<Object, Object> {
    public final int kind;
    public final Uri uri;

    public UriAction(Uri uri, int kind) {
        this.uri = uri;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        InsertBuilder arguments = (InsertBuilder) arg;
        arguments.getClass();
        arguments.set(ShareKeys.URI_KEY, this.uri.toString());
        return Unit.INSTANCE;
    }
}
