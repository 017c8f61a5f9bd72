package app.shared.core.views

import android.annotation.SuppressLint
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import app.messenger.core.ui.showMessages as showBotMessages
import databinding.FragmentWebBinding
import unnamed.BotMessageBinding

/**
 * View helpers of the onboarding steps.
 */
object ViewExtensions {

    /**
     * Shows [uri] in the step's web view. Links stay in the view, and back walks the page history
     * first. The page reports how the step ends through [canGoNext]: true once the user leaves it
     * after reading it (back with no history left), false when the page could not be loaded.
     */
    @SuppressLint("SetJavaScriptEnabled")
    fun bindWebView(binding: FragmentWebBinding, fragment: Fragment, uri: String, canGoNext: (Boolean) -> Unit) {
        val webView = binding.webView
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean = false

            override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                // Only the page itself counts: a missing image or script leaves the page usable.
                if (request.isForMainFrame) canGoNext(false)
            }
        }
        fragment.requireActivity().onBackPressedDispatcher.addCallback(fragment.viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (webView.canGoBack()) webView.goBack() else canGoNext(true)
                }
            })
        webView.loadUrl(uri)
    }

    /** The bot's messages of a step, one bubble each. */
    fun showMessages(binding: BotMessageBinding, @StringRes vararg messages: Int) {
        binding.showBotMessages(*messages)
    }
}
