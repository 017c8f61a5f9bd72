/*
 * Forwards each CaptureControl call to a wrapped delegate, with a mode that decides how a few
 * calls are routed. Mode 0, set by the single-argument constructor, sends zoom, focus and torch
 * requests to target, which that constructor sets to the same control as the delegate. Mode 1, set
 * by the constructor taking a StillCaptureHandler, sends those requests to the delegate and
 * instead routes submitCaptures through a future chain that begins with setExposure. Every other
 * call goes straight to the delegate in both modes.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CaptureControlWrapper implements CaptureControl {
    public final CaptureControl delegate;
    /**
     * Either 0 or 1 as set by the public constructors; it selects the branch in the switching
     * methods below.
     */
    public int mode;
    /**
     * In mode 0 the CaptureControl that receives zoom, focus and torch calls; in mode 1 the
     * StillCaptureHandler passed in.
     */
    public Object target;

    public CaptureControlWrapper(CaptureControl captureControl, StillCaptureHandler handler) {
        this(captureControl, (byte) 0);
        this.mode = 1;
        this.target = handler;
    }

    @Override 
    public final void cancel() {
        this.delegate.cancel();
    }

    @Override 
    public final void setState(CaptureSettings settings) {
        this.delegate.setState(settings);
    }

    @Override 
    public final void start() {
        this.delegate.start();
    }

    @Override 
    public FutureResult setZoomRatio(float f) {
        switch (this.mode) {
            case 0:
                return ((CaptureControl) this.target).setZoomRatio(f);
            default:
                return this.delegate.setZoomRatio(f);
        }
    }

    @Override 
    public final void setResultCallback(CaptureOptions options) {
        this.delegate.setResultCallback(options);
    }

    @Override 
    public FutureResult setLinearZoom(float f) {
        switch (this.mode) {
            case 0:
                return ((CaptureControl) this.target).setLinearZoom(f);
            default:
                return this.delegate.setLinearZoom(f);
        }
    }

    @Override 
    public final void setFlashMode(int i) {
        this.delegate.setFlashMode(i);
    }

    @Override 
    public final void setCropRect(CropRegion region) {
        this.delegate.setCropRect(region);
    }

    @Override 
    public FutureResult setFocusPoint(FocusRequest request) {
        switch (this.mode) {
            case 0:
                return ((CaptureControl) this.target).setFocusPoint(request);
            default:
                return this.delegate.setFocusPoint(request);
        }
    }

    @Override 
    public FutureResult submitCaptures(ArrayList arrayList, int i, int i2) {
        switch (this.mode) {
            case 1:
                // In mode 1 the capture list must hold exactly one config.
                Checks.check("Only support one capture config.", arrayList.size() == 1);
                FutureResult capture = this.delegate.setExposure(i);
                // The chain starts from the future returned by setExposure(i), then runs
                // PipelineStep(capture, 1), IndexedTask(21, this, arrayList) and
                // PipelineStep(capture, 2) in that order, each chained on
                // CameraExecutors.directExecutor().
                List futures = Collections.singletonList(FutureChains.transformAsync(FutureChains.transformAsync(FutureChains.transformAsync(ChainedFuture.from(capture), new PipelineStep(capture, 1), CameraExecutors.directExecutor()), new IndexedTask(21, this, arrayList), CameraExecutors.directExecutor()), new PipelineStep(capture, 2), CameraExecutors.directExecutor()));
                // The one chained future is copied into a new ArrayList and wrapped in a
                // FutureList, created with true and the direct executor.
                return new FutureList(new ArrayList(futures), true, CameraExecutors.directExecutor());
            default:
                return this.delegate.submitCaptures(arrayList, i, i2);
        }
    }

    @Override 
    public FutureResult enableTorch(boolean z) {
        switch (this.mode) {
            case 0:
                return ((CaptureControl) this.target).enableTorch(z);
            default:
                return this.delegate.enableTorch(z);
        }
    }

    @Override 
    public final CaptureOptions getState() {
        return this.delegate.getState();
    }

    @Override 
    public final void stop() {
        this.delegate.stop();
    }

    @Override 
    public final void release() {
        this.delegate.release();
    }

    @Override 
    public final FutureResult setExposure(int i) {
        return this.delegate.setExposure(i);
    }

    /**
     * Here target and delegate are the same control, so the mode-0 branches reach the same object
     * as the default branches.
     */
    public CaptureControlWrapper(CaptureControl captureControl) {
        this(captureControl, (byte) 0);
        this.mode = 0;
        this.target = captureControl;
    }

    /**
     * Sets only the delegate; the byte argument just picks this overload, and the other
     * constructors assign mode and target after calling it.
     */
    public CaptureControlWrapper(CaptureControl captureControl, byte b) {
        this.delegate = captureControl;
    }
}
