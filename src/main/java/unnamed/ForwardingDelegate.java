/*
 * Passes every RequestInfo query and registration straight to the wrapped delegate, so a subclass
 * can change some answers and keep the rest. Most methods are final. getImplementation,
 * getZoomState, getTorchState, getLensFacing, getSensorRotationDegrees, getImplementationType and
 * the two capability checks for logical multi-camera and private reprocessing stay overridable.
 * The class keeps no state beyond the delegate. isFeatureGroupSupported alone does not forward: it
 * hands this wrapper to ModifierPadding, so overridden answers take part in that check.
 */
package unnamed;

import android.graphics.Rect;
import android.util.Range;

import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import androidx.lifecycle.LiveData;

public abstract class ForwardingDelegate implements RequestInfo {
    /**
     * Receives every forwarded call; it is stored as given, so a null delegate fails on the first
     * forwarded call.
     */
    public final RequestInfo delegate;

    public ForwardingDelegate(RequestInfo cameraInfo) {
        this.delegate = cameraInfo;
    }

    /**
     * Asks the delegate instead of returning this, so callers that unwrap get the delegate's
     * answer rather than this wrapper.
     */
    @Override // unnamed.RequestInfo
    public RequestInfo getImplementation() {
        return this.delegate.getImplementation();
    }

    @Override // unnamed.RequestInfo
    public LiveData getZoomState() {
        return this.delegate.getZoomState();
    }

    @Override // unnamed.RequestInfo
    public boolean isLogicalMultiCameraSupported() {
        return this.delegate.isLogicalMultiCameraSupported();
    }

    @Override // unnamed.RequestInfo
    public final int getSupportedHardwareLevel() {
        return this.delegate.getSupportedHardwareLevel();
    }

    @Override // unnamed.RequestInfo
    public final String getCameraId() {
        return this.delegate.getCameraId();
    }

    @Override // unnamed.RequestInfo
    public final List getSupportedResolutions() {
        return this.delegate.getSupportedResolutions();
    }

    @Override // unnamed.RequestInfo
    public final boolean isZslSupported() {
        return this.delegate.isZslSupported();
    }

    @Override // unnamed.RequestInfo
    public final List getSupportedSizesForRange(Range range) {
        return this.delegate.getSupportedSizesForRange(range);
    }

    @Override // unnamed.RequestInfo
    public final List getSupportedResolutionsForFormat(int format) {
        return this.delegate.getSupportedResolutionsForFormat(format);
    }

    @Override // unnamed.RequestInfo
    public boolean isPrivateReprocessingSupported() {
        return this.delegate.isPrivateReprocessingSupported();
    }

    @Override // unnamed.RequestInfo
    public String getImplementationType() {
        return this.delegate.getImplementationType();
    }

    @Override // unnamed.RequestInfo
    public final TimeBase getTimebase() {
        return this.delegate.getTimebase();
    }

    @Override // unnamed.RequestInfo
    public final Rect getSensorRect() {
        return this.delegate.getSensorRect();
    }

    @Override // unnamed.RequestInfo
    public LiveData getTorchState() {
        return this.delegate.getTorchState();
    }

    @Override // unnamed.RequestInfo
    public int getLensFacing() {
        return this.delegate.getLensFacing();
    }

    @Override // unnamed.RequestInfo
    public final Object getCameraCharacteristics() {
        return this.delegate.getCameraCharacteristics();
    }

    @Override // unnamed.RequestInfo
    public final ProfilesProvider getEncoderProfilesProvider() {
        return this.delegate.getEncoderProfilesProvider();
    }

    @Override // unnamed.RequestInfo
    public final Set getSupportedOutputFormats() {
        return this.delegate.getSupportedOutputFormats();
    }

    @Override // unnamed.RequestInfo
    public int getSensorRotationDegrees(int relationship) {
        return this.delegate.getSensorRotationDegrees(relationship);
    }

    @Override // unnamed.RequestInfo
    public final Set getSupportedFrameRateRanges() {
        return this.delegate.getSupportedFrameRateRanges();
    }

    @Override // unnamed.RequestInfo
    public final Set getSupportedDynamicRanges() {
        return this.delegate.getSupportedDynamicRanges();
    }

    @Override // unnamed.RequestInfo
    public final ExposureInfo getExposureState() {
        return this.delegate.getExposureState();
    }

    /**
     * This wrapper keeps no copy of the map; it is handed straight to the delegate.
     */
    @Override // unnamed.RequestInfo
    public final void setCharacteristicsMap(CharacteristicsMap cameraCharacteristicsMap) {
        this.delegate.setCharacteristicsMap(cameraCharacteristicsMap);
    }

    @Override // unnamed.RequestInfo
    public final LiveData getCameraState() {
        return this.delegate.getCameraState();
    }

    /**
     * Callbacks are registered on the delegate, so removal through this wrapper reaches the same
     * registration.
     */
    @Override // unnamed.RequestInfo
    public final void addSessionCaptureCallback(Executor executor, SessionCallback sessionCallback) {
        this.delegate.addSessionCaptureCallback(executor, sessionCallback);
    }

    @Override // unnamed.RequestInfo
    public final void removeSessionCaptureCallback(CaptureCallback cameraCallback) {
        this.delegate.removeSessionCaptureCallback(cameraCallback);
    }

    @Override // unnamed.RequestInfo
    public final boolean hasFlashUnit() {
        return this.delegate.hasFlashUnit();
    }

    /**
     * The argument order changes here: this wrapper comes first, then sessionConfig, then
     * identifier.
     */
    @Override // unnamed.RequestInfo
    public final boolean isFeatureGroupSupported(TypedHolder identifier, SessionInfo sessionConfig) {
        return ModifierPadding.isFeatureGroupSupported(this, sessionConfig, identifier);
    }
}
