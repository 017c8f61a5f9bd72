/*
 * A WebView that passes every touch event to a gesture detector built on SwipeBackGestureListener
 * before its own handling. It installs SwipeBackWebViewClient only when DeviceCheck.isSupported
 * returns false for the context.
 */
package com.garvivel.messenger.ui.webview

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.webkit.WebView
import androidx.core.view.GestureDetectorCompat
import app.shared.base.ui.gesture.SwipeBackGestureListener
import app.shared.base.web.view.client.DeviceCheck
import app.shared.base.web.view.client.SwipeBackWebViewClient

class SwipeWebView(
    context: Context,
    attributeSet: AttributeSet?,
) : WebView(context, attributeSet, 0) {

    var onSwipBackListener: (() -> Unit)? = null

    init {
        if (!DeviceCheck.isSupported(context))
            webViewClient = SwipeBackWebViewClient()
    }

    private val gestureDetector = GestureDetectorCompat(getContext(), SwipeBackGestureListener(this))

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The detector's result is ignored, so the WebView still scrolls and takes taps through
        // super whatever the listener detects.
        gestureDetector.onTouchEvent(event)

        return super.onTouchEvent(event)
    }

}
