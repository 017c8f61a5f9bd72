/*
 * A web view that feeds every touch event to a gesture detector and then to normal web view
 * handling. The detector's listener is built with this view and a right-to-left flag. The
 * swipe-back callback is stored in a public field that also has accessors.
 */
package com.garvivel.messenger.core.ui.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import web.BaseWebView;
import web.SwipeGestureListener;

import webclient.AppWebViewClient;

public final class SwipeWebView extends BaseWebView {
    public final GestureDetector gestureDetector;

    public ub.a_2 onSwipeBackListener;

    public SwipeWebView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setWebViewClient(new AppWebViewClient(context));
        // the swipe direction depends on whether the layout is right-to-left
        this.gestureDetector = new GestureDetector(getContext(), new SwipeGestureListener(this, getLayoutDirection() == 1));
    }

    public final ub.a_2 getOnSwipBackListener() {
        return this.onSwipeBackListener;
    }

    @Override // android.view.View
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        // The detector's return value is ignored, so the web view still processes every event
        // itself.
        this.gestureDetector.onTouchEvent(motionEvent);
        return super.onTouchEvent(motionEvent);
    }

    public final void setOnSwipBackListener(ub.a_2 listener) {
        this.onSwipeBackListener = listener;
    }
}
