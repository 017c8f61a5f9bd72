/*
 * Lets the user attach pictures to a bundle, named by a UUID fragment argument, either by taking a
 * photo with the camera app or by picking images through a content picker. Button clicks go
 * through ClickRouter, which either requests the camera permission or launches the picker. Results
 * from both launchers are handed to Model, which adds them through the AttachmentsRepository on
 * the view-model scope. Model.entriesFlow observes the bundle's entries in the database, and
 * together with Model.isLoading it decides which buttons, labels and grid are shown. A camera
 * capture needs pendingPhotoFile set before the capture launcher runs, because the result callback
 * reads it back.
 */
package com.garvivel.messenger.messages.attachments

import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.utils.android.collectIn
import app.lib.core.common.permissions.PermissionResult
import app.lib.core.common.permissions.registerPermission
import app.lib.core.data.bundles.BundleRef
import app.lib.core.data.logging.report
import app.lib.core.databinding.AttachmentsPickerBinding
import app.lib.core.dialogs.askManualPermission
import unnamed.errorSnackbar as messageDisplayer
import app.lib.core.ui.attachments.AttachmentsRepository
import app.lib.core.ui.attachments.BindingFragment
import app.lib.core.ui.attachments.PictureItemsFlow
import app.lib.core.ui.attachments.PicturesAdapter
import com.garvivel.android.messenger.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import timber.log.Timber
import java.io.File
import java.util.UUID

class AttachmentsPicker : BindingFragment() {

    private val modelLazy by viewModels<Model>()
    private val model get() = modelLazy

    class Model(
        state: SavedStateHandle,
        private val attachments: AttachmentsRepository
    ) : ViewModel() {

        /**
         * Resolved on first use, so a missing "bundle" argument throws only when entriesFlow or
         * one of the add or toggle methods first reads bundleId.
         */
        private val bundleHandle by lazy { BundleIdLoader(state)() }

        private val bundleId: UUID
            get() = bundleHandle.uuid

        /**
         * Set by launchCamera before the capture starts, then read and cleared by the capture
         * result callback; kept in the view model so it outlives a configuration change while the
         * camera app is in front.
         */
        var pendingPhotoFile: File? = null

        /**
         * Set true by the adapter's first callback and back to false when picking finishes or
         * cancel is tapped; combined with entriesFlow to choose which buttons show.
         */
        val isLoading = MutableStateFlow(false)

        val entriesFlow by lazy {
            PictureItemsFlow(attachments.database().bundleEntries().observe(bundleId))
        }

        fun addPicture(uri: Uri) {
            viewModelScope.launch { attachments.addPicture(bundleId, uri) }
        }

        fun addPictures(uris: List<Uri>) {
            viewModelScope.launch { attachments.addPictures(bundleId, uris) }
        }

        fun toggleAttachment(id: Long) {
            viewModelScope.launch { attachments.toggle(id) }
        }
    }

    private class BundleIdLoader(private val state: SavedStateHandle) {
        operator fun invoke(): BundleRef =
            state.get<UUID>("bundle")?.let { BundleRef.of(it) }
                ?: error("missing required fragment argument")
    }

    /**
     * Opens the app's system settings screen; on return the camera is launched only if the
     * permission was granted there in the meantime.
     */
    private val cameraPermissionLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (cameraPermission.isGranted())
                launchCamera()
        }

    private val cameraPermission = registerPermission(this, Manifest.permission.CAMERA) {
        when (it) {
            PermissionResult.GRANTED -> launchCamera()
            // Only a permanent denial leads to the settings route, since the system prompt can no
            // longer be shown; other results are ignored.
            PermissionResult.DENIED_PERMANENTLY -> requireContext().askManualPermission {
                cameraPermissionLauncher.launch(
                    Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", requireContext().packageName, null)
                    )
                )
            }
            else -> Unit
        }
    }

    /**
     * Creates a uniquely named .jpg in the app's external pictures directory, records it as the
     * pending file, and passes its FileProvider uri to the capture launcher. Any failure,
     * including a missing directory, is reported and shown instead of crashing.
     */
    private fun launchCamera() {
        try {
            val ext = requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                ?: error("ext dir creation failed")

            // create file and launch intent
            val file = File.createTempFile("Photo${System.currentTimeMillis()}_", ".jpg", ext)
            model.pendingPhotoFile = file

            val authority = requireContext().getString(R.string.pictures_provider_authority)
            val url = FileProvider.getUriForFile(requireContext(), authority, file)
            // The camera app gets the provider uri, not the file path, so it can write into the
            // app-private file.
            photoCaptureLauncher.launch(url)
        } catch (t: Throwable) {
            t.report()
            messageDisplayer?.showErrorText(t.message ?: "system error")
        }
    }

    // Camera capture into the given output uri; null when the capture was cancelled.
    class TakePictureContract : ActivityResultContract<Uri, Boolean?>() {

        override fun createIntent(context: Context, outputUri: Uri): Intent {
            val intent = Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE)
            intent.putExtra(android.provider.MediaStore.EXTRA_OUTPUT, outputUri)
            // Clip data plus the write grant flag let the camera app write to the output uri.
            intent.clipData = ClipData.newRawUri("", outputUri)
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            return intent
        }

        /**
         * RESULT_OK gives true, RESULT_CANCELED gives null and any other code gives false, so the
         * caller can stay silent on a cancel but show an error on a failure.
         */
        override fun parseResult(resultCode: Int, intent: Intent?): Boolean? = when (resultCode) {
            Activity.RESULT_OK -> true
            Activity.RESULT_CANCELED -> null
            else -> false
        }
    }

    private val photoCaptureLauncher = registerForActivityResult(TakePictureContract()) {
        val photo = model.pendingPhotoFile
        // A cancel (null) shows nothing; only false reports a failure, and the pending file is
        // cleared in every case.
        if (it == true && photo != null) {
            Timber.d("Got picture at: %s", photo)
            val filPath = Uri.fromFile(photo)
            model.addPicture(filPath)
            model.isLoading.value = false
        } else if (it == false) {
            messageDisplayer?.showErrorText("Picture taking failed")
        }

        // clean-up
        model.pendingPhotoFile = null
    }

    // Multiple content picker restricted to local content.
    class PickMultipleContract :
        ActivityResultContracts.GetMultipleContents() {
        override fun createIntent(context: Context, input: String): Intent {
            return Intent(Intent.ACTION_GET_CONTENT)
                .addCategory(Intent.CATEGORY_OPENABLE)
                .setType(input)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                .putExtra(Intent.EXTRA_LOCAL_ONLY, true)
        }
    }

    /**
     * An empty list from a dismissed picker is still passed on, and loading ends either way.
     */
    private val imagePickerLauncher = registerForActivityResult(PickMultipleContract()) {
        model.addPictures(it)
        model.isLoading.value = false
    }

    private val binding get() = requireBinding() as AttachmentsPickerBinding

    /**
     * Codes for ClickRouter; each getter returns a fixed value, so routing compares against 0, 1
     * and 2.
     */
    private val LaunchCam get() = 0

    private val ImagePick get() = 1

    private val LoadingOff get() = 2

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding.camera.setOnClickListener(ClickRouter(LaunchCam, this))

        binding.library.setOnClickListener(ClickRouter(ImagePick, this))

        // setup picture adapter
        val adapter = PicturesAdapter(
            { model.isLoading.value = true },
            { model.toggleAttachment(it) })

        binding.pictures.adapter = adapter

        binding.cancel.setOnClickListener(ClickRouter(LoadingOff, this))

        // setup action buttons visibility
        val isLoadingAndPics = model.isLoading.combine(model.entriesFlow) { enabled, entries -> enabled to entries }
        // With no entries, camera and library show with full labels and cancel is hidden. While
        // loading over existing entries, they show short labels and cancel is visible. When
        // entries exist and nothing is loading, all three are hidden; for example, isLoading false
        // with three entries hides camera, library and cancel.
        isLoadingAndPics.collectIn(viewLifecycleOwner) { (isLoading, pics) ->
            if (isLoading || pics.isEmpty()) {
                if (pics.isEmpty()) {
                    binding.camera.setText(R.string.picture_picker_take)
                    binding.library.setText(R.string.picture_picker_choose)
                    binding.cancel.isVisible = false
                } else {
                    binding.camera.setText(R.string.picture_picker_take_short)
                    binding.library.setText(R.string.picture_picker_choose_short)
                    binding.cancel.isVisible = true
                }
                binding.library.isVisible = true
                binding.camera.isVisible = true
            } else {
                binding.cancel.isVisible = false
                binding.camera.isVisible = false
                binding.library.isVisible = false
            }
        }

        // setup grid visibility
        model.entriesFlow.collectIn(viewLifecycleOwner) {
            // The grid group is shown only when the bundle has at least one entry.
            if (it.isEmpty()) binding.picturesGroup.isVisible = false else binding.picturesGroup.isVisible = true
            adapter.setItems(it)
        }
    }

    /**
     * Dispatches a click by its code; a code other than the three known ones does nothing.
     */
    class ClickRouter(private val from: Int, private val picker: AttachmentsPicker) : View.OnClickListener {
        override fun onClick(it: View) {
            when (from) {
                // The camera is launched from the permission callback, not here, so it opens only
                // once the permission is granted.
                picker.LaunchCam -> { picker.cameraPermission.request() }
                picker.ImagePick -> {
                    // A failure to launch the picker is reported rather than thrown out of the
                    // click handler.
                    runCatching { picker.imagePickerLauncher.launch("image/*") }.exceptionOrNull()?.report()
                }
                picker.LoadingOff -> { picker.model.isLoading.value = false }
            }
        }
    }
}
