package unnamed;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;

import databinding.FragmentWebBinding;
import kotlin.jvm.functions.Function0;

/**
 * Sets up the web page screen (ArgumentsFragment): the page at the route's URI is shown in the
 * screen's web view, and links it follows stay in the view. Back (the system button, or the bar's
 * back arrow, which goes through the same dispatcher) walks the page history first; with no page
 * left to go back to, {@code onClose} closes the screen.
 */
public final class ArgumentsScreenBinder {
    private ArgumentsScreenBinder() {
    }

    public static void bind(FragmentWebBinding binding, Fragment fragment, String uri, Function0 onClose) {
        final WebView webView = binding.webView;
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return false;
            }
        });
        fragment.requireActivity().getOnBackPressedDispatcher().addCallback(fragment.getViewLifecycleOwner(),
                new OnBackPressedCallback(true) {
                    @Override
                    public void handleOnBackPressed() {
                        if (webView.canGoBack()) {
                            webView.goBack();
                        } else {
                            onClose.invoke();
                        }
                    }
                });
        webView.loadUrl(uri);
    }
}
