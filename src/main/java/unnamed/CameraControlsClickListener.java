package unnamed;

import android.app.Activity;
import android.view.View;

import com.garvivel.messenger.camera.CameraControlsFragment;

/**
 * Dispatches one camera control tap by the action code fixed at construction; codes 0 to 5 are
 * handled explicitly and any other value starts recording.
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
                fragment.getViewModel().setMode(0);
                return;
            case 2:
                fragment.getViewModel().setMode(1);
                return;
            case 3:
                CameraViewModel viewModel = fragment.getViewModel();
                MutableFlow toggleState = viewModel.toggleState;
                // flips the toggle only while the camera is ready and the toggle is supported
                if (Equality.areEqual(viewModel.cameraState.getValue(), CameraStatus.READY) && ((ToggleState) toggleState.getValue()).supported) {
                    // Writes a new state object rather than mutating the current one, keeping the
                    // supported flag and inverting active.
                    toggleState.updateState(null, new ToggleState(!((ToggleState) toggleState.getValue()).active, ((ToggleState) toggleState.getValue()).supported));
                    CameraHandle handle = (CameraHandle) viewModel.cameraHandle.getValue();
                    // The new state is applied to the camera only once a handle exists.
                    if (handle != null) {
                        viewModel.applyToggle(handle);
                    }
                }
                return;
            case 4:
                // Launches the recording coroutine with mode 1 in the fragment's lifecycle scope.
                ViewModels.launch(LifecycleScopes.of(fragment.lifecycleOwner), null, null, new CameraRecordingCoroutine(fragment, null, 1), 3);
                return;
            case 5:
                CameraViewModel sessionViewModel = fragment.getViewModel();
                // Closing errors are logged, not rethrown, so the session reference is cleared
                // even when close fails.
                try {
                    MediaSession rtcSession = sessionViewModel.session;
                    if (rtcSession != null) {
                        rtcSession.close();
                    }
                } catch (Throwable th) {
                    Logger.log("camera", th);
                }
                sessionViewModel.session = null;
                return;
            default:
                CatalogResult apiCatalog = fragment.catalogResult;
                // Recording starts only when the catalog is ready; otherwise this tap only
                // requests it, and a later tap is needed to record.
                if (apiCatalog.isReady()) {
                    ViewModels.launch(LifecycleScopes.of(fragment.lifecycleOwner), null, null, new CameraRecordingCoroutine(fragment, null, 0), 3);
                    return;
                } else {
                    apiCatalog.request();
                    return;
                }
        }
    }

}
