/*
 * A sliding pane layout that publishes itself on a stream after every measure pass and survives a
 * measure that throws. The same stream backs both fields: events emits into it, and state exposes
 * it read-only to observers.
 */
package com.garvivel.messenger.core.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.slidingpanelayout.widget.SlidingPaneLayout;

import unnamed.OverflowPolicy;

import checks.NullChecks;

import unnamed.CrashReporter;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.CancellationException;

import logging.AppLog;

import streams.EventStream;
import streams.MutableStream;
import streams.ReadOnlyStream;
import unnamed.Streams;

public final class MessengerSlidingPanesLayout extends SlidingPaneLayout {
    public final MutableStream events;
    public final EventStream state;

    public MessengerSlidingPanesLayout(Context context, AttributeSet attributeSet) {
        NullChecks.checkParameter(context, "context");
        super(context, attributeSet);
        MutableStream mutableStream = Streams.mutable(1, 2, OverflowPolicy.DROP_OLDEST);
        this.events = mutableStream;
        this.state = Streams.asStream(new ReadOnlyStream(mutableStream));
    }

    @Override // android.view.View
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        try {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } catch (Throwable th) {
            // A failed measure is logged and reported, and the layout falls back to an empty size.
            if (!(th instanceof CancellationException)) {
                if (AppLog.config.isLoggable(6, "core")) {
                    AppLog.log(6, "core", "", th);
                }
                // Connection, unknown-host and timeout errors are logged at level 6 but kept out
                // of the crash reports.
                if (!(th instanceof ConnectException) && !(th instanceof UnknownHostException) && !(th instanceof SocketTimeoutException)) {
                    CrashReporter.client().recordException(th);
                }
            }
            setMeasuredDimension(0, 0);
        }
        // The emit runs after both paths, so observers hear about every measure, including a
        // failed one. The value emitted is this layout.
        this.events.tryEmit(this);
    }
}
