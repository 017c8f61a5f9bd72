package unnamed;

import android.annotation.SuppressLint;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.LifecycleOwner;

import java.util.Map;

import kotlin.jvm.functions.Function0;

/**
 * Opens a web page in an activity's web view (IdentityVerificationActivity): links the page
 * follows stay in the view, the page is loaded with the given request headers (the activity's
 * auth header), and back (through the activity's dispatcher, while the owner is started) walks
 * the page history first; with no page left, {@code onClose} ends the screen.
 */
public final class WebViewLauncher {
    private WebViewLauncher() {
    }

    @SuppressLint("SetJavaScriptEnabled")
    public static void open(ActivityBinding binding, LifecycleOwner owner, OnBackPressedDispatcher dispatcher, String url,
                            Map<String, String> headers, boolean javaScriptEnabled, Function0<?> onClose) {
        final WebView webView = binding.webView;
        webView.getSettings().setJavaScriptEnabled(javaScriptEnabled);
        // Pages the view opens itself keep the headers only for the first load; links stay in the
        // view rather than leaving for a browser.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return false;
            }
        });
        dispatcher.addCallback(owner, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    onClose.invoke();
                }
            }
        });
        webView.loadUrl(url, headers);
    }
}
