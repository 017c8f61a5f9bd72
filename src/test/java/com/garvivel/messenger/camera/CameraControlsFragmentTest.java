package com.garvivel.messenger.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.garvivel.android.messenger.R;
import com.garvivel.messenger.HostRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/**
 * The camera screen's controls (CameraControlsFragment inside the viewfinder CameraActivity shows):
 * the mode buttons drive the screen's CameraViewModel and the shutter, the lens switch follows the
 * lens state, a recording first asks for the camera and the microphone (a permanent refusal offers
 * the settings), and cancel closes the screen. No camera permission is granted, so CameraX is never started (the viewfinder waits for
 * the permission answer).
 */
@RunWith(HostRunner.class)
public class CameraControlsFragmentTest {
    private ActivityController<CameraActivity> controller;

    private CameraActivity open() {
        controller = Robolectric.buildActivity(CameraActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    private static CameraControlsFragment controls(CameraActivity activity) {
        Fragment viewfinder = activity.getSupportFragmentManager().findFragmentByTag("camera");
        assertNotNull("the viewfinder is shown while nothing is captured", viewfinder);
        Fragment controls = viewfinder.getChildFragmentManager().findFragmentById(R.id.camera_controls);
        assertTrue(controls instanceof CameraControlsFragment);
        return (CameraControlsFragment) controls;
    }

    @Test
    public void modeButtonsSwitchTheShutterAndCancelCloses() {
        CameraActivity activity = open();
        CameraControlsFragment fragment = controls(activity);
        CameraViewModel viewModel = new ViewModelProvider(activity).get(CameraViewModel.class);
        assertTrue("the controls share the activity's view model", viewModel == fragment.viewModel());
        View root = fragment.requireView();
        View take = root.findViewById(R.id.take);

        assertTrue(root.findViewById(R.id.picture_mode).isSelected());
        assertEquals(activity.getString(R.string.camera_take_picture), take.getContentDescription());

        root.findViewById(R.id.video_mode).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, (int) viewModel.getModeLive().getValue());
        assertTrue(root.findViewById(R.id.video_mode).isSelected());
        assertFalse(root.findViewById(R.id.picture_mode).isSelected());
        assertEquals(activity.getString(R.string.camera_start_recording), take.getContentDescription());

        root.findViewById(R.id.picture_mode).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, (int) viewModel.getModeLive().getValue());
        assertEquals(activity.getString(R.string.camera_take_picture), take.getContentDescription());

        root.findViewById(R.id.cancel).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }

    @Test
    public void recordingAsksForCameraAndMicrophoneFirst() {
        CameraActivity activity = open();
        CameraControlsFragment fragment = controls(activity);
        View root = fragment.requireView();
        ShadowActivity shadow = shadowOf(activity);
        // The viewfinder's own request for the camera comes first; it is answered by nothing here.
        ShadowActivity.PermissionsRequest viewfinderRequest = shadow.getLastRequestedPermission();
        assertNotNull(viewfinderRequest);

        root.findViewById(R.id.video_mode).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        root.findViewById(R.id.take).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
        assertNotNull(request);
        assertTrue("the shutter asks for the permissions before recording", request.requestCode != viewfinderRequest.requestCode);
        assertEquals(java.util.Arrays.asList("android.permission.CAMERA", "android.permission.RECORD_AUDIO"),
                java.util.Arrays.asList(request.requestedPermissions));
        CameraViewModel viewModel = fragment.viewModel();
        assertEquals(BusyState.Idle.INSTANCE, viewModel.getBusyStateLive().getValue());
    }

    @Test
    public void lensSwitchFlipsOnlyWhereBothCamerasAre() {
        CameraActivity activity = open();
        CameraControlsFragment fragment = controls(activity);
        CameraViewModel viewModel = fragment.viewModel();
        View switchCamera = fragment.requireView().findViewById(R.id.switch_camera);
        assertEquals(View.VISIBLE, switchCamera.getVisibility());

        switchCamera.performClick();
        assertFalse("the front camera is chosen", viewModel.getPermissionStateLive().getValue().getCamera());
        switchCamera.performClick();
        assertTrue(viewModel.getPermissionStateLive().getValue().getCamera());

        // A device with one camera (bindCamera clears the second flag): no switch, and a tap does nothing.
        viewModel.getPermissionState().setValue(new PermissionState(true, false));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, switchCamera.getVisibility());
        switchCamera.performClick();
        assertTrue(viewModel.getPermissionStateLive().getValue().getCamera());
    }
    @Test
    public void refusedRecordingPermissionsOfferTheSettings() {
        // The camera is given (the viewfinder asks for nothing: Android answers a second request made
        // while one is open with an empty, cancelled result); the microphone is not.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA");
        CameraActivity activity = open();
        CameraControlsFragment fragment = controls(activity);
        View root = fragment.requireView();
        root.findViewById(R.id.video_mode).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        root.findViewById(R.id.take).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();

        // The system's answer: both refused, without "ask again" (no rationale to show).
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();

        Fragment alert = fragment.getChildFragmentManager().findFragmentByTag("messenger.alert");
        assertNotNull("a permanent refusal shows the alert that leads to the settings", alert);
        assertEquals(BusyState.Idle.INSTANCE, fragment.viewModel().getBusyStateLive().getValue());
    }
}
