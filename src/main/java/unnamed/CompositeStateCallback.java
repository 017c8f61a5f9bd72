/*
 * Fans out each camera state event (opened, closed, disconnected, error) to every StateCallback in
 * the callbacks list, in list order. The callbacks field must be set before the camera reports any
 * state. The list is read as it stands at the time of each event.
 */
package unnamed;

import android.hardware.camera2.CameraDevice;

import java.util.List;

public final class CompositeStateCallback extends CameraDevice.StateCallback {

    public CallbackList callbacks;

    @Override
    public final void onClosed(CameraDevice cameraDevice) {
        // getClass serves as a null check, so a null device throws before any listener is called.
        cameraDevice.getClass();

        for (CameraDevice.StateCallback callback : (List<CameraDevice.StateCallback>) callbacks.items) {
            callback.onClosed(cameraDevice);
        }
    }

    @Override
    public final void onDisconnected(CameraDevice cameraDevice) {
        cameraDevice.getClass();

        for (CameraDevice.StateCallback callback : (List<CameraDevice.StateCallback>) callbacks.items) {
            callback.onDisconnected(cameraDevice);
        }
    }

    @Override
    public final void onError(CameraDevice cameraDevice, int i) {
        cameraDevice.getClass();

        // The error code is passed through unchanged to every listener.
        for (CameraDevice.StateCallback callback : (List<CameraDevice.StateCallback>) callbacks.items) {
            callback.onError(cameraDevice, i);
        }
    }

    @Override
    public final void onOpened(CameraDevice cameraDevice) {
        cameraDevice.getClass();

        for (CameraDevice.StateCallback callback : (List<CameraDevice.StateCallback>) callbacks.items) {
            callback.onOpened(cameraDevice);
        }
    }
}
