/*
 * Wraps a Resource and passes every read through to it. close closes the wrapped resource and then
 * tells each listener registered with addListener. lock guards the listener set, which both
 * addListener and close touch.
 */
package unnamed;

import android.media.Image;

import java.util.HashSet;

public abstract class ImageWrapper2 implements Resource {

    public final Resource image;
    public final Object lock = new Object();
    /**
     * A HashSet, so a listener that is added twice is stored and notified once.
     */
    public final HashSet<ImageListener> listeners = new HashSet<>();

    public ImageWrapper2(Resource resource) {
        this.image = resource;
    }

    @Override
    public void close() {
        // The wrapped resource is already closed when listeners hear about it.
        this.image.close();
        HashSet<ImageListener> snapshot;
        synchronized (this.lock) {
            // Listeners are copied under the lock and called outside it; one added after the copy
            // is not told about this close.
            snapshot = new HashSet<>(this.listeners);
        }
        for (ImageListener listener : snapshot) {
            listener.onImageClosed(this);
        }
    }

    @Override
    public ImageMetadata getMetadata() {
        return this.image.getMetadata();
    }

    @Override
    public final int getFormat() {
        return this.image.getFormat();
    }

    @Override
    public int getHeight() {
        return this.image.getHeight();
    }

    @Override
    public int getWidth() {
        return this.image.getWidth();
    }

    @Override
    public final Image getImage() {
        return this.image.getImage();
    }

    @Override
    public ImagePlane[] getPlanes() {
        return this.image.getPlanes();
    }

    public final void addListener(ImageListener imageListener) {
        synchronized (this.lock) {
            this.listeners.add(imageListener);
        }
    }
}
