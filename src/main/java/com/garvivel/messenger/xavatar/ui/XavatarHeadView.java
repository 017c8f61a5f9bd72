/*
 * Extends the avatar view so that, in head-only mode, children are drawn inside the outline
 * drawer's clip path over its background color, and the outline is then stroked on top. The drawer
 * is created lazily. onSizeChanged refreshes its clip path only once the drawer exists, and
 * dispatchDraw builds the path from the canvas size on first use. scaleHead is set when an avatar
 * or placeholder is assigned and cleared with the avatar, and it switches on a zoom toward the top
 * of the content. Child drawing failures are filtered like in ImageView.onDraw.
 */
package com.garvivel.messenger.xavatar.ui;

import unnamed.Gender;

import com.garvivel.messenger.coreui.xavatar.XavatarView;

import unnamed.AvatarOutlineDrawer;
import unnamed.DeferredTask;

import unnamed.Xavatar;

import unnamed.CrashReporter;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.CancellationException;

import unnamed.Styleables;

import unnamed.Logger;

/**
 * XavatarView that can be limited to its head shape
 */
public final class XavatarHeadView extends XavatarView {
    public XavatarHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        DeferredTask initializer = new DeferredTask(25, context, this);
        // NONE builds the drawer without locking, which assumes every access happens on a single
        // thread.
        headLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, initializer);

        TypedArray array = context.obtainStyledAttributes(attrs, Styleables.XAVATAR_HEAD_VIEW, 0, 0);
        // The field initializer has already set drawsHeadOnly to true, so that is the default when
        // attribute 0 is absent.
        setDrawsHeadOnly(array.getBoolean(0, drawsHeadOnly));
        // Only a present color attribute calls getHead() here, so the drawer is created during
        // construction only in that case.
        if (array.hasValue(2)) {
            getHead().strokePaint.setColor(array.getColor(2, getHead().strokePaint.getColor()));
        }
        if (array.hasValue(1)) {
            getHead().backgroundColor = array.getColor(1, getHead().backgroundColor);
        }
        array.recycle();

        scaleHead = true;
    }

    private final AvatarOutlineDrawer getHead() {
        return (AvatarOutlineDrawer) ((Lazy) headLazy).getValue();
    }

    public final Object headLazy;

    public boolean scaleHead;

    public static final int defaultValue = 0;
    public boolean drawsHeadOnly = true;

    public final boolean getDrawsHeadOnly() {
        return drawsHeadOnly;
    }

    public final void setDrawsHeadOnly(boolean drawsHeadOnly) {
        if (this.drawsHeadOnly != drawsHeadOnly) {
            this.drawsHeadOnly = drawsHeadOnly;
            invalidate();
        }
    }

    public final void setHeadStrokeColor(int value) {
        getHead().strokePaint.setColor(value);
    }

    public final int getHeadStrokeColor() {
        return getHead().strokePaint.getColor();
    }

    public final void setHeadBackgroundColor(int value) {
        getHead().backgroundColor = value;
    }

    public final int getHeadBackgroundColor() {
        return getHead().backgroundColor;
    }

    @Override
    public final void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        // Skipping this when uninitialized avoids creating the drawer just for a resize.
        if (((Lazy) headLazy).isInitialized()) {
            AvatarOutlineDrawer head = getHead();
            head.updateClipPath(width, height);
        }
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
        if (drawsHeadOnly) {
            AvatarOutlineDrawer head = getHead();
            boolean scale = scaleHead;
            // If the path is still null after this, head-only mode draws nothing at all, because
            // the else branch that draws children unclipped is not taken.
            if (head.clipPath == null) {
                head.updateClipPath(canvas.getWidth(), canvas.getHeight());
            }
            Path path = head.clipPath;
            if (path != null) {
                // restoreToCount in finally undoes both the clip and the scale even when child
                // drawing throws. This keeps the outline stroke below unclipped and unscaled.
                int save = canvas.save();
                canvas.clipPath(path);
                try {
                    canvas.drawColor(head.backgroundColor);
                    // For example, on a 200x200 canvas the pivot is (100, 50), so content at (0,
                    // 0) lands at (-45, -22.5) and lower parts fall outside the clip.
                    if (scale) {
                        // Zoom in on the upper part of the avatar so the head fills the clip
                        canvas.scale(1.45f, 1.45f, canvas.getWidth() / 2.0f, canvas.getHeight() / 4.0f);
                    }
                    try {
                        super.dispatchDraw(canvas);
                    } catch (Throwable e) {
                        if (!(e instanceof CancellationException)) {
                            if (Logger.backend.isLoggable(6, "core.xavatars")) {
                                Logger.log(6, "core.xavatars", "", e);
                            }
                            if (!(e instanceof ConnectException) && !(e instanceof UnknownHostException)
                                    && !(e instanceof SocketTimeoutException)) {
                                CrashReporter.instance().recordException(e);
                            }
                        }
                    }
                } finally {
                    canvas.restoreToCount(save);
                }
                canvas.drawPath(path, head.strokePaint);
            }
        } else {
            super.dispatchDraw(canvas);
        }
    }

    @Override
    public final void clearXavatar() {
        super.clearXavatar();
        // With no avatar, content is drawn at natural size inside the clip until a new avatar or
        // placeholder turns the zoom back on.
        scaleHead = false;
    }

    @Override
    public void setXavatar(Xavatar value) {
        super.setXavatar(value);
        scaleHead = true;
    }

    @Override
    public void setXavatarPlaceholder(Gender gender) {
        super.setXavatarPlaceholder(gender);
        scaleHead = true;
    }
}
