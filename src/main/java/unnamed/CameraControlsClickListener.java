package unnamed;

import android.app.Activity;
import android.view.View;

import androidx.camera.video.Recording;
import androidx.camera.view.LifecycleCameraController;
import com.garvivel.messenger.camera.BusyState;
import com.garvivel.messenger.camera.CameraControlsFragment;
import com.garvivel.messenger.camera.CameraViewModel;
import com.garvivel.messenger.camera.PermissionState;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Dispatches one camera control tap (CameraControlsFragment) by the action code fixed at
 * construction: 0 cancels the screen, 1 and 2 pick photo or video, 3 switches between the back and
 * the front camera, 4 takes a photo, 5 stops the recording, and any other value starts one (after
 * the camera and microphone permissions).
 */
public final class CameraControlsClickListener implements View.OnClickListener {
    public final int action;
    public final CameraControlsFragment fragment;

	public CameraControlsClickListener(CameraControlsFragment fragment, int i) {
        this.action = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        CameraControlsFragment fragment = this.fragment;
        switch (i) {
            case 0:
                // Cancels with result code 0 and closes the host; both steps are skipped when the
                // fragment is detached.
                Activity activity = fragment.getActivity();
                if (activity != null) {
                    activity.setResult(0);
                }
                Activity hostActivity = fragment.getActivity();
                if (hostActivity != null) {
                    hostActivity.finish();
                }
                return;
            case 1:
                fragment.viewModel().setMode(0);
                return;
            case 2:
                fragment.viewModel().setMode(1);
                return;
            case 3:
                CameraViewModel viewModel = fragment.viewModel();
                MutableStateFlow toggleState = viewModel.getPermissionState();
                // Switches the lens only while the camera is idle and both lenses exist (the
                // state's second flag; bindCamera clears it when one is missing).
                if (Equality.areEqual(viewModel.getBusyStateLive().getValue(), BusyState.Idle.INSTANCE) && ((PermissionState) toggleState.getValue()).getAudio()) {
                    // Writes a new state object rather than mutating the current one, keeping the
                    // second flag and inverting the back-camera one.
                    toggleState.setValue(new PermissionState(!((PermissionState) toggleState.getValue()).getCamera(), ((PermissionState) toggleState.getValue()).getAudio()));
                    LifecycleCameraController handle = (LifecycleCameraController) viewModel.getActiveCameraLive().getValue();
                    // The new state is applied to the camera only once a controller is bound.
                    if (handle != null) {
                        viewModel.applyPermissionState(handle);
                    }
                }
                return;
            case 4:
                // Launches the capture coroutine with mode 1 (a photo) in the fragment's lifecycle
                // scope.
                CoroutineLauncher.launch(LifecycleScopes.of(fragment), null, null, new CameraRecordingCoroutine(fragment, null, 1), 3);
                return;
            case 5:
                CameraViewModel sessionViewModel = fragment.viewModel();
                // Closing errors are logged, not rethrown, so the recording reference is cleared
                // even when close fails; closing finalizes the recording, which publishes it.
                try {
                    Recording rtcSession = sessionViewModel.getRecording();
                    if (rtcSession != null) {
                        rtcSession.close();
                    }
                } catch (Throwable th) {
                    Logger.log("camera", th);
                }
                sessionViewModel.setRecording(null);
                return;
            default:
                CatalogResult apiCatalog = fragment.permissionRequester;
                // Recording starts at once when the camera and microphone are granted; otherwise
                // this tap asks for them, and the answer starts it (PermissionCallback kind 21).
                if (apiCatalog.isGranted()) {
                    CoroutineLauncher.launch(LifecycleScopes.of(fragment), null, null, new CameraRecordingCoroutine(fragment, null, 0), 3);
                    return;
                } else {
                    apiCatalog.requestPermission();
                    return;
                }
        }
    }

}
