/*
 * Stops any throwable raised while the list decides whether to intercept a touch from crashing the
 * app, reporting it instead.
 */
package com.garvivel.messenger.contacts

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.recyclerview.widget.RecyclerView

import unnamed.CrashReporter as ErrorReporter

/**
 * A RecyclerView that reports and swallows errors thrown while intercepting touch events.
 */
class HotFixRecyclerView : RecyclerView {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0)

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        return try {
            super.onInterceptTouchEvent(e)
        } catch (ignore: Throwable) {
            // Reported first so the error stays visible.
            ErrorReporter.report(ignore)
            // Returning false lets the touch reach child views.
            false
        }
    }
}
