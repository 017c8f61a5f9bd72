/*
 * A Runnable that ImageDrawable uses in two roles, chosen by variant. One role is an invalidate
 * task. The other renders the current frame while holding the drawable's bitmap semaphore. After
 * rendering, if invalidation is enabled and the drawable is running, the render task posts the
 * invalidate task to a main-looper handler, which it creates and caches on the drawable the first
 * time.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Semaphore;

public final class DrawableInvalidator implements Runnable {
    public final int variant;
    public final ImageDrawable drawable;

    public DrawableInvalidator(ImageDrawable drawable, int variant) {
        this.variant = variant;
        this.drawable = drawable;
    }

    // Variant 0 invalidates the drawable; any other variant renders the current frame and schedules an invalidation.
    @Override
    public final void run() {
        int variant = this.variant;
        ImageDrawable drawable = this.drawable;
        switch (variant) {
            case 0:
                {
                    Drawable.Callback callback = drawable.getCallback();
                    // With no callback set, there is nobody to tell to redraw, so the call is
                    // dropped.
                    if (callback != null) {
                        callback.invalidateDrawable(drawable);
                    }
                    return;
                }
            default:
                {
                    Semaphore semaphore = drawable.bitmapLock;
                    FrameRenderer renderer = drawable.renderer;
                    // Without a renderer the task does nothing and never touches the semaphore.
                    if (renderer != null) {
                        boolean acquired = false;
                        try {
                            // Blocks until the bitmap lock is free, so rendering never overlaps
                            // another holder of the same semaphore.
                            semaphore.acquire();
                            acquired = true;
                            renderer.render(drawable.frameSource.currentFrame());
                            if (ImageDrawable.invalidateEnabled && drawable.running) {
                                Handler handler = drawable.handler;
                                // The handler and invalidate task are created together on first
                                // use and then reused; the main looper makes the invalidation run
                                // on the UI thread.
                                if (handler == null) {
                                    handler = new Handler(Looper.getMainLooper());
                                    drawable.handler = handler;
                                    drawable.invalidateTask = new DrawableInvalidator(drawable, 0);
                                }
                                handler.post(drawable.invalidateTask);
                            }
                        } catch (InterruptedException e) {
                            // Restores the interrupt flag so code further up can still see it;
                            // this frame is skipped.
                            Thread.currentThread().interrupt();
                        } finally {
                            // acquired stays false if acquire was interrupted, so the semaphore is
                            // released only when this task holds a permit.
                            if (acquired) {
                                semaphore.release();
                            }
                        }
                    }
                    return;
                }
        }
    }
}
