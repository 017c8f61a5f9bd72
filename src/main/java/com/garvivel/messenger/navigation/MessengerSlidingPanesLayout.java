/*
 * Extends SlidingPaneLayout so that a Throwable thrown while measuring is caught and logged
 * instead of propagating, and so that observers are notified after each measure pass. Collectors
 * subscribe through eventFlow, a read-only wrapper, while the layout itself emits into events.
 */
package com.garvivel.messenger.navigation;

import android.content.Context;
import android.util.AttributeSet;

import androidx.slidingpanelayout.widget.SlidingPaneLayout;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.CancellationException;

import checks.NullChecks;

import unnamed.Flows;
import flows.SharedFlowSource;
import flows.SharedFlowView;

import logging.Logger;

import logs.AppLog;

import unnamed.OverflowPolicy;

import unnamed.CrashReporter;

public final class MessengerSlidingPanesLayout extends SlidingPaneLayout {

    /**
     * Created with arguments 1 and 0 and the DROP_LATEST overflow policy, so a tryEmit that finds
     * no room drops the new event rather than waiting.
     */
    public final SharedFlowSource events = Flows.sharedFlow(1, 0, OverflowPolicy.DROP_LATEST);
    public final SharedFlowView eventFlow = new SharedFlowView(events);

    public MessengerSlidingPanesLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        NullChecks.checkParameter(context, "context");
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Any Throwable from the base measure is caught here, so the emit below runs even when
        // measuring fails.
        try {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } catch (Throwable e) {
            Logger logger = AppLog.logger;
            logger.tag("SlidingPaneLayout");
            // A CancellationException is neither logged nor reported.
            if (!(e instanceof CancellationException)) {
                logger.error(e, null);
                // Network errors are logged but not reported.
                if (!(e instanceof ConnectException)
                        && !(e instanceof UnknownHostException)
                        && !(e instanceof SocketTimeoutException)) {
                    CrashReporter.client().record(null, e);
                }
            }
        }

        // Signals every measure pass.
        events.tryEmit(null);
    }
}
