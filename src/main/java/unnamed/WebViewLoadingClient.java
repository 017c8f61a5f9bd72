/*
 * Drives a CircularProgressIndicator from WebView page events. Starting a page schedules the
 * indicator to appear; finishing hides it and reports whether the WebView can go back. The
 * indicator comes from progressHolder and the back state goes to navigationCallback.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.webkit.WebView;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class WebViewLoadingClient extends SslTrustClient {
    public final ProgressHolder progressHolder;
    public final NavigationCallback navigationCallback;

    public WebViewLoadingClient(final ProgressHolder progressHolder, final NavigationCallback navigationCallback, final Context context) {
        super(context);
        this.progressHolder = progressHolder;
        this.navigationCallback = navigationCallback;
    }

    @Override
    public final void onPageFinished(final WebView webView, final String s) {
        super.onPageFinished(webView, s);
        final CircularProgressIndicator indicator = this.progressHolder.indicator;
        // Below API 24 visibility is also set directly, to GONE here and to VISIBLE on page start.
        if (Build.VERSION.SDK_INT < 24) {
            indicator.setVisibility(8);
        }
        indicator.hide();
        indicator.setVisibility(8);
        // A null WebView reports no back history.
        this.navigationCallback.setCanGoBack(webView != null && webView.canGoBack());
    }

    @Override
    public final void onPageStarted(final WebView webView, final String s, final Bitmap bitmap) {
        super.onPageStarted(webView, s, bitmap);
        final CircularProgressIndicator indicator = this.progressHolder.indicator;
        if (Build.VERSION.SDK_INT < 24) {
            indicator.setVisibility(0);
        }
        final int showDelay = indicator.showDelay;
        final ProgressVisibilityTask delayedShow = indicator.delayedShow;
        // Removing the pending show before reposting it restarts the delay on each page start
        // rather than queueing a second show. With no delay the indicator shows at once.
        if (showDelay > 0) {
            indicator.removeCallbacks(delayedShow);
            indicator.postDelayed(delayedShow, showDelay);
        }
        else {
            delayedShow.run();
        }
    }
}
