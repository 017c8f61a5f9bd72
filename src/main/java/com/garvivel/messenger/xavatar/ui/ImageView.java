/*
 * Wraps the base view's drawing so a throwable from super.onDraw never propagates out of the draw
 * pass. Cancellations are dropped silently, other throwables are logged under the xavatars tag
 * when the logger allows, and only those that are not connectivity failures reach the crash
 * reporter.
 */
package com.garvivel.messenger.xavatar.ui;

import unnamed.CrashReporter;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.CancellationException;

import unnamed.BaseImageView;

import unnamed.Logger;

/**
 * This exists purely to catch exceptions thrown while drawing xavatars.
 */
public class ImageView extends BaseImageView {
    public ImageView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        try {
            super.onDraw(canvas);
        } catch (Throwable e) {
            // Returning before logging means cancelled loads leave neither a log entry nor a crash
            // report.
            if (e instanceof CancellationException) return;
            if (Logger.backend.isLoggable(6, "core.xavatars")) {
                Logger.log(6, "core.xavatars", "", e);
            }

            if (e instanceof ConnectException ||
                    e instanceof UnknownHostException ||
                    e instanceof SocketTimeoutException) {
                //  No internet connectivity nothing to report.
            } else {
                CrashReporter.get().recordException(e);
            }
        }
    }
}
