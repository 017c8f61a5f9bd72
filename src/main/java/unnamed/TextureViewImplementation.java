/*
 * Shows a preview through a TextureView placed in the parent FrameLayout. requestSurface replaces
 * the view and stores the request and its completer, then calls createSurface. createSurface
 * provides a Surface only once the resolution, the stored SurfaceTexture and the request are all
 * present. Cleanup on the Surface's future runs on the main executor. reattachSurfaceTexture puts
 * a kept texture back, and waitForNextFrame returns a future whose observer waits in completerRef.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.util.Size;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class TextureViewImplementation extends PreviewImplementation {

    public TextureView textureView;

    public CompleterFuture surfaceFuture;

    public SurfaceTexture surfaceTexture;

    public FrameRequest surfaceRequest;

    public AtomicReference completerRef;

    public ReleaseCompleter completer;

    public SurfaceTexture detachedSurfaceTexture;

    /**
     * Set by markDetachPending; reattachSurfaceTexture clears it only after it actually swaps a
     * texture back in.
     */
    public boolean detachPending;

    @Override
    public final View getView() {
        return (View) this.textureView;
    }

    @Override
    public final Bitmap getPreviewBitmap() {
        TextureView view = this.textureView;
        // isAvailable stays false until the view's SurfaceTexture exists, so no bitmap is read
        // before then.
        return view != null && view.isAvailable() ? view.getBitmap() : null;
    }

    // Puts a texture that was kept while detached back onto the view.
    @Override
    public final void reattachSurfaceTexture() {
        if (this.detachPending && this.detachedSurfaceTexture != null) {
            TextureView view = this.textureView;
            SurfaceTexture current = view.getSurfaceTexture();
            SurfaceTexture detached = this.detachedSurfaceTexture;

            // When the view already holds the kept texture, nothing is reset and the pending flag
            // stays set.
            if (current != detached) {
                view.setSurfaceTexture(detached);
                this.detachedSurfaceTexture = null;
                this.detachPending = false;
            }
        }
    }

    @Override
    public final void markDetachPending() {
        this.detachPending = true;
    }

    @Override
    public final void requestSurface(FrameRequest request, ReleaseCompleter completer) {
        // getClass() throws a NullPointerException for a request without a resolution, before any
        // view is built.
        request.resolution.getClass();
        this.resolution = request.resolution;
        FrameLayout container = this.parent;
        TextureView view = new TextureView(container.getContext());
        view.setLayoutParams(new FrameLayout.LayoutParams(this.resolution.getWidth(), this.resolution.getHeight()));
        view.setSurfaceTextureListener(new TextureListener(this));
        this.textureView = view;
        // After this step the new TextureView is the container's only child.
        container.removeAllViews();
        container.addView((View)this.textureView);
        FrameRequest previousRequest = this.surfaceRequest;

        // A previous completer is completed and dropped only when its request has finished.
        if (previousRequest != null && previousRequest.isDone()) {
            ReleaseCompleter previousCompleter = this.completer;
            if (previousCompleter != null) {
                previousCompleter.complete();
                this.completer = null;
            }
        }
        this.surfaceRequest = request;
        this.completer = completer;

        TextureView currentView = this.textureView;

        Executor executor = ExecutorUtils.mainExecutor(currentView.getContext());
        request.completion.addListener(new SwitchRunnable(1, this, request), executor);
        // Provides the surface right away if a SurfaceTexture is already stored; otherwise this
        // call does nothing.
        this.createSurface();
    }

    @Override
    public final PendingResult waitForNextFrame() {
        ResultObserver observer = new ResultObserver();
        observer.cancellation = new ResolvableResult();

        CompleterFuture future = new CompleterFuture(observer);
        observer.future = future;
        observer.tag = CatalogItems.class;

        try {
            // An exception while storing the observer fails the returned future instead of being
            // thrown.
            this.completerRef.set(observer);
            observer.tag = "textureViewImpl_waitForNextFrame";
            return future;
        } catch (Exception e) {
            future.setException(e);
            return future;
        }
    }

    public final void createSurface() {
        Size size = this.resolution;
        // Returns without effect if the resolution, the texture or the request is missing, so a
        // later call can try again.
        if (size != null) {
            SurfaceTexture texture = this.surfaceTexture;
            if (texture != null && this.surfaceRequest != null) {
                // The texture's buffers are sized to the requested resolution before a Surface
                // wraps it.
                texture.setDefaultBufferSize(size.getWidth(), this.resolution.getHeight());
                Surface surface = new Surface(this.surfaceTexture);
                FrameRequest request = this.surfaceRequest;
                CompleterFuture future = JsonDecoder.toFuture(new SwitchCallback(18, this, surface));

                surfaceFuture = future;
                SurfaceCleanupTask cleanup = new SurfaceCleanupTask(this, surface, 4, future, request);

                Executor executor = ExecutorUtils.mainExecutor(this.textureView.getContext());

                future.delegate.addListener(cleanup, executor);
                // surfaceProvided is set before onSurfaceProvided runs, so that callback sees it
                // as true.
                this.surfaceProvided = true;
                this.onSurfaceProvided();
            }
        }
    }

    public TextureViewImplementation(FrameLayout parent, PreviewTransform previewTransform) {
        super(parent, previewTransform);
    }
}
