/*
 * Wraps an image reader handle and counts the images it has handed out. Each acquired image is
 * wrapped in a TrackedImageFrame that carries onImageClosed. safeClose closes the reader at once
 * only when that count is zero. Every delegate call runs under one lock.
 */
package unnamed;

import android.view.Surface;

import java.util.concurrent.Executor;

public final class ReferenceCountedImageReader implements ImageReaderHandle {
    public ReaderClosedListener listener;
    /**
     * Guards acquiredCount, closed and every call into the delegate.
     */
    public final Object lock = new Object();
    /**
     * Raised once for each non-null image returned by either acquire method; safeClose closes
     * immediately only at zero.
     */
    public int acquiredCount = 0;
    public boolean closed = false;
    /**
     * Built around this reader and attached to every wrapper the acquire methods return.
     */
    public final ImageClosedCallback onImageClosed = new ImageClosedCallback(1, this);
    public final ImageReaderHandle delegate;
    public final Surface surface;

    public ReferenceCountedImageReader(ImageReaderHandle delegate2) {
        this.delegate = delegate2;
        // Captured once here; close releases this stored surface, not whatever the delegate
        // returns later.
        this.surface = delegate2.getSurface();
    }

    // Marks the reader closed and clears its listener; closes it now if no image is still acquired.
    public final void safeClose() {
        synchronized (this.lock) {
            this.closed = true;
            // Clearing the listener first stops new availability callbacks even when closing has
            // to wait for images still out.
            this.delegate.clearOnImageAvailableListener();
            if (this.acquiredCount == 0) {
                close();
            }
        }
    }

    @Override
    public final ImageFrame acquireLatestImage() {
        synchronized (this.lock) {
            ImageFrame image = this.delegate.acquireLatestImage();
            ForwardingImageFrame wrapper;
            // A null image from the delegate is passed through as null and leaves the count
            // unchanged.
            if (image != null) {
                this.acquiredCount++;
                wrapper = new TrackedImageFrame(image);
                wrapper.addListener(this.onImageClosed);
            } else {
                wrapper = null;
            }
            return wrapper;
        }
    }

    @Override
    public final void close() {
        synchronized (this.lock) {
            Surface surface = this.surface;
            if (surface != null) {
                // The surface is released before the delegate closes; a null surface is simply
                // skipped.
                surface.release();
            }
            this.delegate.close();
        }
    }

    @Override
    public final int getImageFormat() {
        synchronized (this.lock) {
            return this.delegate.getImageFormat();
        }
    }

    @Override
    public final int getHeight() {
        synchronized (this.lock) {
            return this.delegate.getHeight();
        }
    }

    @Override
    public final Surface getSurface() {
        synchronized (this.lock) {
            return this.delegate.getSurface();
        }
    }

    @Override
    public final int getWidth() {
        synchronized (this.lock) {
            return this.delegate.getWidth();
        }
    }

    @Override
    public final void clearOnImageAvailableListener() {
        synchronized (this.lock) {
            this.delegate.clearOnImageAvailableListener();
        }
    }

    @Override
    public final void setOnImageAvailableListener(ImageAvailableListener listener, Executor executor) {
        synchronized (this.lock) {
            // The caller's listener is wrapped in a ListenerForwarder built with this reader, so
            // callbacks reach it through that forwarder.
            this.delegate.setOnImageAvailableListener(new ListenerForwarder(16, this, listener), executor);
        }
    }

    @Override
    public final int getMaxImages() {
        synchronized (this.lock) {
            return this.delegate.getMaxImages();
        }
    }

    @Override
    public final ImageFrame acquireNextImage() {
        synchronized (this.lock) {
            ImageFrame image = this.delegate.acquireNextImage();
            ForwardingImageFrame wrapper;
            // Same counting and wrapping as acquireLatestImage, for the next image in the queue.
            if (image != null) {
                this.acquiredCount++;
                wrapper = new TrackedImageFrame(image);
                wrapper.addListener(this.onImageClosed);
            } else {
                wrapper = null;
            }
            return wrapper;
        }
    }
}
