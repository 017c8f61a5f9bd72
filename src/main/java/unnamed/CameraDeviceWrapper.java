/*
 * Declares the operations used on an open camera device: applying a configuration or request
 * template, configuring and closing capture sessions, building normal and reprocess capture
 * requests, and submitting single, burst-target or repeating captures that report to a
 * CaptureCallback. The submitting and configuring calls report their outcome as a boolean. The two
 * request builders instead throw CameraAccessException.
 */
package unnamed;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;
import android.hardware.camera2.params.InputConfiguration;

import java.util.ArrayList;
import java.util.List;

public interface CameraDeviceWrapper extends CameraInterface {
    boolean applyConfig(CameraConfig cameraConfig);

    boolean applyTemplate(CaptureRequestSettings captureRequestSettings);

    boolean capture(BurstTarget burstTarget, ArrayList arrayList, CaptureCallback captureCallback);

    boolean captureList(ArrayList arrayList, CaptureCallback captureCallback);

    void close();

    void closeSession();

    boolean configureSession(List list, SessionStateListener sessionStateListener);

    CaptureRequest.Builder createCaptureRequest(int i) throws CameraAccessException;

    boolean createReprocessSession(InputConfiguration inputConfiguration, ArrayList arrayList, CaptureCallback captureCallback);

    CaptureRequest.Builder createReprocessRequest(TotalCaptureResult totalCaptureResult) throws CameraAccessException;

    String getId();

    void setTemplateType(int i);

    boolean startRepeating(ArrayList arrayList, CaptureCallback captureCallback);
}
