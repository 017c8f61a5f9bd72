package unnamed;

import androidx.compose.runtime.MutableState;
import android.graphics.drawable.Drawable;
import android.os.Handler;

/**
 * Drawable.Callback whose behaviour is chosen by kind. Kind 0 forwards every callback to the
 * target DrawableWrapper's own invalidateSelf, scheduleSelf and unscheduleSelf. Kind 1 ignores
 * invalidation and passes scheduling to a target Drawable.Callback, which may be null. Any other
 * kind drives a DrawablePainter: invalidation bumps a counter held in its state and recomputes its
 * intrinsic size, and scheduling goes through a lazily obtained main-thread Handler.
 */
public final class DrawableCallbackAdapter implements Drawable.Callback {
    public final int kind;
    /**
     * Not final, and the no-argument constructor leaves it null, so a kind-1 adapter drops
     * scheduling calls until a callback is assigned here.
     */
    public Object target;

    public DrawableCallbackAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    private final void acceptDrawable(Drawable drawable) {
    }

    @Override
    public final void invalidateDrawable(Drawable drawable) {
        switch (kind) {
            case 0:
                ((DrawableWrapper) target).invalidateSelf();
                return;
            case 1:
                return;
            default:
                drawable.getClass();
                DrawablePainter painter = (DrawablePainter) target;
                ((MutableState) painter.alpha).setValue(Integer.valueOf(((Number) ((MutableState) painter.alpha).getValue()).intValue() + 1));
                Drawable wrapped = painter.drawable;
                LazyValue lazy = LazyConstants.mainHandler;
                // packed size with both dimensions unspecified
                long size = 9205357640488583168L;
                // Drawable reports -1 when it has no intrinsic dimension, so both must be at least
                // 0 to build a real size; for example, 48 wide by -1 high keeps the unspecified
                // packed size.
                if (wrapped.getIntrinsicWidth() >= 0 && wrapped.getIntrinsicHeight() >= 0) {
                    size = SourceUtils.sizeOf(wrapped.getIntrinsicWidth(), wrapped.getIntrinsicHeight());
                }
                ((MutableState) painter.intrinsicSize).setValue(new IntrinsicSize(size));
                return;
        }
    }

    @Override
    public final void scheduleDrawable(Drawable drawable, Runnable runnable, long when) {
        switch (kind) {
            case 0:
                ((DrawableWrapper) target).scheduleSelf(runnable, when);
                return;
            case 1:
                Drawable.Callback callback = (Drawable.Callback) target;
                // A null callback silently drops the request.
                if (callback == null) {
                    return;
                }
                callback.scheduleDrawable(drawable, runnable, when);
                return;
            default:
                drawable.getClass();
                runnable.getClass();
                ((Handler) LazyConstants.mainHandler.getValue()).postAtTime(runnable, when);
                return;
        }
    }

    @Override
    public final void unscheduleDrawable(Drawable drawable, Runnable runnable) {
        switch (kind) {
            case 0:
                ((DrawableWrapper) target).unscheduleSelf(runnable);
                return;
            case 1:
                Drawable.Callback callback = (Drawable.Callback) target;
                if (callback == null) {
                    return;
                }
                callback.unscheduleDrawable(drawable, runnable);
                return;
            default:
                drawable.getClass();
                runnable.getClass();
                ((Handler) LazyConstants.mainHandler.getValue()).removeCallbacks(runnable);
                return;
        }
    }

    /**
     * Creates a kind-1 adapter with a null target.
     */
    public DrawableCallbackAdapter() {
        this.kind = 1;
    }
}
