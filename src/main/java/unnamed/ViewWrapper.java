/*
 * Wraps one capture failure info value and rejects null at construction.
 */
package unnamed;

public final class ViewWrapper implements ValueWrapper {
    public final CaptureFailureInfo imageproxy;

    public ViewWrapper(CaptureFailureInfo captureFailureInfo) {
        captureFailureInfo.getClass();
        this.imageproxy = captureFailureInfo;
    }
}
