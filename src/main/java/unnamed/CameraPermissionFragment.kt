/*
 * Drives camera permission for one screen. When the view is created, it either requests the
 * permission at once or first shows a non-cancelable explanation dialog whose buttons hand off to
 * the view model. The view model then steers the fragment through three streams: request signals
 * start the system prompt again, access signals run a security status check, and events open
 * settings, go back or run a success callback. Grant results reach the view model through the
 * callback on cameraPermission, which closes the loop.
 */
package unnamed

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.fragment.app.viewModels

class CameraPermissionFragment : BaseFragment<RepositoryCallback>(RepositoryCallback::inflate) {
    val viewModel: CameraViewModel by viewModels()

    /**
     * Each grant result, true or false, goes to the view model, which decides what to emit next.
     */
    val cameraPermission = CatalogResult(this, Manifest.permission.CAMERA) { granted ->
        viewModel.onPermissionResult(granted)
    }

    override fun onViewCreated(
        binding: RepositoryCallback,
        savedInstanceState: Bundle?
    ) {
        // If no explanation is due, the system prompt is shown right away. Otherwise the dialog
        // lets the user choose between settings, a reset and going back.
        if (!cameraPermission.shouldExplain()) {
            cameraPermission.requestPermission()
        } else {
            showPermissionDialog()
        }

        observeCoroutine(viewModel.permissionRequests) { _ ->
            cameraPermission.requestPermission()
        }

        observeCoroutine(viewModel.accessChecks) { _ ->
            checkCameraAccess(binding)
        }

        observeCollectLatest(viewModel.events) { event ->
            when (event) {
                CameraEvents.OpenGlobalSettings -> startActivity(Intent(Settings.ACTION_SETTINGS))
                // The package URI opens this app's own details page, unlike OpenGlobalSettings,
                // which opens the top-level settings screen.
                CameraEvents.OpenSystemSettings -> startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                    data = Uri.parse("package:${requireContext().packageName}")
                })

                is CameraEvents.Back -> AppUiHelpers.navigateBack()
                is CameraEvents.PermissionGranted -> {
                    event.onSuccess()
                }
            }
        }
    }

    /**
     * Runs each time accessChecks emits. The status comes from a client built on the view's
     * context, and that same client opens settings from the alert's button.
     */
    suspend fun checkCameraAccess(binding: RepositoryCallback) {
        val client = SecurityCheck.create(binding.root.context)
        val status = client.fetchStatus()
        // Anything but an explicit "true" for the camera flag counts as not allowed
        if (status.flags.lookup(SecurityFlags.CAMERA) != true) {
            AppUiHelpers.showAlertDialog(
                fragment = this,
                title = "messenger.alert",
                body = { view, _ ->
                    Cause.makeAlertSingleText(
                        bv = view,
                        string = "alert.camera.not-trusted-error"
                    )

                    with(Cause) {
                        makePrimaryButton(
                            bv = view,
                            string = "button.yes"
                        ).click { client.openSettings() }
                    }
                }
            )
        }
    }

    fun showPermissionDialog() {
        val dialog = PermissionAlertDialog(requireContext())
        MainThread.check()
        dialog.cancelable = false
        MainThread.check()
        dialog.cancelOnTouchOutside = true
        val layout = dialog.layout
        // None of the buttons acts directly. Each calls the view model, and the outcome returns
        // through the streams observed in onViewCreated.
        layout.setup({
            dialog.setAlertTitle("messenger.alert")

            layout.setTitle("alert.camera.permission.title")
            layout.setMessage("alert.camera.permission.message")

            layout.setPrimaryButton("camera.permission.dialog.button.open-settings") {
                viewModel.openSettings()
            }
            layout.setSecondaryButton("camera.permission.dialog.button.reset-permission") {
                viewModel.resetPermission()
            }
            layout.setCancelButton("camera.permission.dialog.button.back") {
                viewModel.goBack()
            }
        }, {})
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Passing null means the view model holds no camera view once this fragment's view is
        // gone.
        viewModel.setCameraView(null)
    }
}
