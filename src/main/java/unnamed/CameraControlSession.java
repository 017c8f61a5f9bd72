/*
 * Ties a CameraControlImpl to a listener registry. setTarget registers the control with the
 * registry on the parameters' executor and attaches it to the given request. reset fails any
 * pending request and pending cancel with OperationCanceledException, then removes the control
 * from the registry. Both methods work on the shared cameraControl, whose pending futures are read
 * and cleared under its lock.
 */
package unnamed;

import androidx.camera.core.CameraControl.OperationCanceledException;
import androidx.camera.core.imagecapture.CameraRequest;

public final class CameraControlSession implements ResettableListener {
    public CameraRequest callback;
    public final CameraControlImpl cameraControl;
    public final SessionParameters parameters;
    public final ListenerRegistry controller;

    public CameraControlSession(CameraControlImpl cameraControl, SessionParameters parameters, ListenerRegistry controller) {
        this.cameraControl = cameraControl;
        this.parameters = parameters;
        this.controller = controller;
    }

    @Override
    public final void reset() {
        CameraControlImpl cameraControl = this.cameraControl;
        synchronized (cameraControl.lock) {
            // Each field is cleared before its future is failed, both under the lock, so this path
            // completes a given future at most once.
            BatchFlow pendingRequest = cameraControl.pendingRequest;
            if (pendingRequest != null) {
                cameraControl.pendingRequest = null;
                pendingRequest.setException(new OperationCanceledException("The camera control has became inactive."));
            }
            BatchFlow pendingCancel = cameraControl.pendingCancel;
            if (pendingCancel != null) {
                cameraControl.pendingCancel = null;
                pendingCancel.setException(new OperationCanceledException("The camera control has became inactive."));
            }
        }
        this.controller.remove(this.cameraControl);
    }

    @Override
    public final void setTarget(CameraRequest cameraRequest) {
        this.callback = cameraRequest;
        if (cameraRequest != null) {
            ListenerRegistry registry = this.controller;
            CameraControlImpl cameraControl = this.cameraControl;
            // Removing before adding keeps the control registered once when setTarget runs
            // repeatedly; a null request only clears callback and leaves registration as it was.
            registry.remove(cameraControl);
            registry.add(cameraControl, this.parameters.executor);
            cameraControl.attach(cameraRequest, false);
        }
    }
}
