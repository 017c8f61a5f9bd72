/*
 * Adapts an Android Drawable to a Compose painter. The constructor records the drawable's
 * intrinsic size in observable state and sets its bounds. remember attaches the drawable's
 * callback and makes it visible and animating; forget stops it, hides it and detaches the
 * callback, and abandon does the same as forget. The apply methods pass alpha, color filter and
 * layout direction straight to the drawable, and onDraw sizes it to the draw area before drawing
 * it on the underlying Android canvas.
 */
package unnamed;

import androidx.compose.ui.graphics.AndroidColorFilter_androidKt;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.runtime.MutableState;
import android.graphics.Canvas;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;

public final class DrawablePainter extends QuizItem implements EventSink {
    public final MutableState alpha;
    public final BindingHolder callback;
    public final Drawable drawable;
    public final MutableState intrinsicSize;

    public DrawablePainter(Drawable drawable) {
        drawable.getClass();
        this.drawable = drawable;
        // onDraw reads this value and discards it; the read is there so that a change to this
        // state invalidates drawing.
        this.alpha = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(0, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        Object sizeOf = LazyConstants.lazyValue;
        // The intrinsic size is packed only when both dimensions are non-negative; a drawable that
        // reports -1 for either gets the fallback constant instead.
        this.intrinsicSize = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(new SizeValue(drawable.getIntrinsicWidth() >= 0 && drawable.getIntrinsicHeight() >= 0 ? SourceUtils.sizeOf(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()) : 9205357640488583168L), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        CallbackBinding callbackBinding = new CallbackBinding(13, this);
        this.callback = new BindingHolder(callbackBinding);
        // Initial bounds equal the intrinsic size, so the drawable has a usable size before the
        // first draw.
        if (drawable.getIntrinsicWidth() >= 0 && drawable.getIntrinsicHeight() >= 0) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
    }

    @Override
    public final void abandon() {
        forget();
    }

    @Override
    public final void forget() {
        Drawable drawable = this.drawable;
        if (drawable instanceof Animatable) {
            ((Animatable) drawable).stop();
        }
        drawable.setVisible(false, false);
        drawable.setCallback(null);
    }

    @Override
    public final void remember() {
        // The callback is attached before setVisible and start, so invalidations they raise reach
        // this painter.
        Drawable.Callback callback = (Drawable.Callback) this.callback.getValue();
        Drawable drawable = this.drawable;
        drawable.setCallback(callback);
        drawable.setVisible(true, true);
        if (drawable instanceof Animatable) {
            ((Animatable) drawable).start();
        }
    }

    @Override
    public final boolean applyAlpha(float f) {
        Drawable drawable = this.drawable;
        // Maps the 0..1 alpha to 0..255; an out-of-range value such as 1.2 gives 306, which is
        // clamped to 255.
        drawable.setAlpha(Queries.clamp(EasingValues.round(f * 255.0f), 0, 255));
        return true;
    }

    @Override
    public final boolean applyColorFilter(ColorFilter clickHandler2) {
        // A null filter clears any color filter on the drawable.
        drawable.setColorFilter(clickHandler2 != null ? AndroidColorFilter_androidKt.asAndroidColorFilter(clickHandler2) : null);
        return true;
    }

    @Override
    public final void applyLayoutDirection(LayoutDirection layoutDirection) {
        layoutDirection.getClass();
        int iOrdinal = layoutDirection.ordinal();
        // Ordinal 0 becomes Android's left-to-right value 0 and ordinal 1 becomes right-to-left 1;
        // any other ordinal is treated as impossible.
        if (iOrdinal == 0) {
            drawable.setLayoutDirection(0);
        } else if (iOrdinal != 1) {
            Unreachable.fail();
        } else {
            drawable.setLayoutDirection(1);
        }
    }

    @Override
    public final long getIntrinsicSize() {
        return ((SizeValue) ((MutableState) this.intrinsicSize).getValue()).value;
    }

    @Override
    public final void onDraw(DrawContext drawContext) {
        DrawScope drawScopeRenderer = drawContext.scope.renderer;
        DrawCanvas canvas = drawScopeRenderer.canvas();
        ((Number) ((MutableState) this.alpha).getValue()).intValue();
        try {
            canvas.begin();
            int i = Build.VERSION.SDK_INT;
            Drawable drawable = this.drawable;
            // On API 28 to 30 an AnimatedImageDrawable keeps its intrinsic bounds and the canvas
            // is scaled instead; a 100x50 drawable in a 200x200 area scales by 2 horizontally and
            // 4 vertically. Every other case sets the bounds to the rounded draw size.
            if (i < 28 || i >= 31 || !(drawable instanceof AnimatedImageDrawable)) {
                drawable.setBounds(0, 0, EasingValues.round(SizeValue.widthOf(drawContext.size())), EasingValues.round(SizeValue.heightOf(drawContext.size())));
            } else {
                canvas.scale(SizeValue.widthOf(drawContext.size()) / SizeValue.widthOf(getIntrinsicSize()), SizeValue.heightOf(drawContext.size()) / SizeValue.heightOf(getIntrinsicSize()));
            }
            Canvas canvas2 = ScopeDrawHelper.canvas;
            drawable.draw(((CanvasHolder) canvas).canvas);
        } catch (Throwable th) {
            // end runs on both the failure path and the normal path, so each begin is balanced.
            canvas.end();
            throw th;
        }
        canvas.end();
    }
}
