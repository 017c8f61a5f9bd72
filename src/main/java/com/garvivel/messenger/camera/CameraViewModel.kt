/*
 * Holds the camera screen's state as flows and drives a CameraX controller to capture one photo or
 * video into the app cache. bindCamera must first be given a controller whose initialization has
 * finished, and it applies the stored mode and lens choice to it. takePhoto and recordVideo then
 * run only while busyState is Idle: each marks the state busy, suspends until CameraX reports the
 * saved file, publishes it through capturedMedia and returns to Idle. busyState also blocks
 * setMode during a capture, and onCleared deletes the last captured file when ready is true.
 */
package com.garvivel.messenger.camera

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.util.Size
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.video.FallbackStrategy
import androidx.camera.video.FileOutputOptions
import androidx.camera.video.Quality
import androidx.camera.video.QualitySelector
import androidx.camera.video.Recording
import androidx.camera.video.VideoRecordEvent
import androidx.camera.view.CameraController
import androidx.camera.view.LifecycleCameraController
import androidx.camera.view.video.AudioConfig
import androidx.core.content.ContextCompat
import androidx.core.net.toFile
import androidx.lifecycle.ViewModel
import com.garvivel.messenger.coreui.utils.TypedUri
import java.io.File
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import timber.log.Timber
import unnamed.CrashReporter as ErrorReporter

// The longest video the camera records: the attachment check (AttachmentUtils) rejects clips of more
// than 65 whole seconds, so a recording stops there and can always be sent.
private val MAX_RECORDING_DURATION = 65.seconds

class CameraViewModel(
    private val context: Context
) : ViewModel() {

    /**
     * Idle means no capture is running; takePhoto sets Busy and recordVideo sets RecordingState,
     * and both reset it to Idle in a finally block even when capture fails.
     */
    private val busyState = MutableStateFlow<BusyState>(BusyState.Idle)

    val busyStateLive: StateFlow<BusyState> = busyState.asStateFlow()

    // Whether the captured file is deleted when the view model is cleared.
    var ready: Boolean = true

    /**
     * Holds only the latest capture, because each capture reuses one fixed cache file name.
     */
    val capturedMedia = MutableStateFlow<TypedUri?>(null)

    // 0 = photo, 1 = video
    val mode = MutableStateFlow(0)
    val modeLive: StateFlow<Int> = mode.asStateFlow()

    /**
     * bindCamera can overwrite this, and applyPermissionState picks the back lens when camera is
     * true and the front lens otherwise.
     */
    val permissionState = MutableStateFlow(PermissionState(true, true))
    val permissionStateLive: StateFlow<PermissionState> = permissionState.asStateFlow()

    val rotation = MutableStateFlow(0)
    val rotationLive: StateFlow<Int> = rotation.asStateFlow()

    val activeCamera = MutableStateFlow<LifecycleCameraController?>(null)
    val activeCameraLive: StateFlow<LifecycleCameraController?> = activeCamera.asStateFlow()

    /**
     * If ready is true the cached capture file is removed here, so a caller that keeps the file
     * must set ready to false first.
     */
    override fun onCleared() {
        if (ready) {
            capturedMedia.value?.let {
                it.uri.toFile().deleteRecursively()
                capturedMedia.value = null
            }
        }
    }

    /**
     * Returns early during a capture so the use case is never swapped mid-capture. With no bound
     * camera only the value is stored, and bindCamera applies it later.
     */
    fun setMode(newMode: Int) {
        if (busyState.value != BusyState.Idle) return
        if (mode.value == newMode) return

        mode.value = newMode
        val activeCameraValue = activeCamera.value
        if (activeCameraValue != null) {
            applyMode(activeCameraValue)
        }
    }

    /**
     * Passing null unbinds the camera. Either way busyState goes back to Idle, which ends any busy
     * state left from an earlier controller.
     */
    fun bindCamera(camera: LifecycleCameraController?) {
        if (camera != null) {
            // Throws IllegalStateException if the controller is not initialized yet, since
            // hasCamera below needs camera info.
            check(camera.initializationFuture.isDone)
            camera.setImageCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
            camera.setImageCaptureFlashMode(rotation.value)
            val desiredResolution = Size(1920, 1080)
            camera.setImageCaptureTargetSize(CameraController.OutputSize(desiredResolution))
            camera.setVideoCaptureQualitySelector(
                QualitySelector.from(Quality.SD, FallbackStrategy.lowerQualityThan(Quality.SD))
            )
            val hasVideo = camera.hasCamera(CameraSelector.DEFAULT_BACK_CAMERA)
            val hasCamera = camera.hasCamera(CameraSelector.DEFAULT_FRONT_CAMERA)
            // If either lens is missing, audio is set to false and camera follows hasVideo. For
            // example, a device without a back lens gets camera = false, so applyPermissionState
            // picks the front lens.
            if (!hasVideo || !hasCamera) {
                permissionState.value = PermissionState(camera = hasVideo, audio = false)
            }
            applyMode(camera)
            applyPermissionState(camera)
        }
        activeCamera.value = camera
        busyState.value = BusyState.Idle
    }

    /**
     * Exceptions from the recording, such as a Finalize cause or a SecurityException, are passed
     * on to the caller after busyState is reset.
     */
    suspend fun recordVideo() {
        if (busyState.value != BusyState.Idle) return
        val camera = activeCamera.value ?: return
        if (!camera.isVideoCaptureEnabled) return

        // The same name is reused on every call, so any earlier file is deleted first.
        val out = File(context.cacheDir, "com.example.camera.".plus(".mp4"))
        out.deleteRecursively()

        val outputOptions = FileOutputOptions.Builder(out)
            .setDurationLimitMillis(MAX_RECORDING_DURATION.inWholeMilliseconds)
            .build()

        busyState.value = RecordingState()

        try {
            // Suspends until CameraX sends a Finalize event, which resumes the coroutine once with
            // the file or the error.
            val videoFile = suspendCancellableCoroutine<File> { cont ->
                try {
                    val hasAudio = ContextCompat.checkSelfPermission(
                        context,
                        Manifest.permission.RECORD_AUDIO
                    ) == PackageManager.PERMISSION_GRANTED
                    val audioConfig = AudioConfig.create(hasAudio)
                    val executor = ContextCompat.getMainExecutor(context)
                    // Callbacks run on the main executor, so recording is set and cleared on the
                    // main thread.
                    recording = camera.startRecording(outputOptions, audioConfig, executor) { event ->
                        if (event is VideoRecordEvent.Finalize) {
                            recording = null
                            val cause = event.cause
                            if (cause != null) {
                                cont.resumeWithException(cause)
                            } else {
                                cont.resume(event.outputResults.outputUri.toFile())
                            }
                        }
                    }
                    // Cancelling the calling coroutine closes the active recording through
                    // releaseRecording.
                    cont.invokeOnCancellation { releaseRecording() }
                } catch (e: SecurityException) {
                    cont.resumeWithException(e)
                }
            }
            // Marks the new file for deletion on onCleared by default.
            ready = true
            capturedMedia.value = TypedUri(Uri.fromFile(videoFile), "video/mp4")
        } finally {
            busyState.value = BusyState.Idle
        }
    }

    /**
     * Never throws: every failure from close is caught. A CancellationException is dropped
     * silently. A ConnectException, UnknownHostException or SocketTimeoutException is only logged.
     * Anything else is logged and also passed to ErrorReporter.
     */
    fun releaseRecording() {
        try {
            recording?.close()
        } catch (e: Throwable) {
            // Timber's tag applies only to the next log call, which is the error log below.
            Timber.tag("camera")
            if (e !is CancellationException) {
                Timber.e(e, null)
                if (e !is ConnectException && e !is UnknownHostException && e !is SocketTimeoutException) {
                    ErrorReporter.get().record(null, e)
                }
            }
        }
        recording = null
    }

    var recording: Recording? = null

    /**
     * The wait uses suspendCoroutine, which cannot be cancelled, so it lasts until CameraX calls
     * onImageSaved or onError.
     */
    suspend fun takePhoto() {
        if (busyState.value != BusyState.Idle) return
        val camera = activeCamera.value ?: return
        if (!camera.isImageCaptureEnabled) return

        val out = File(context.cacheDir, "com.example.camera.".plus(".jpg"))
        out.deleteRecursively()

        val options = ImageCapture.OutputFileOptions.Builder(out).build()
        busyState.value = BusyState.Busy

        try {
            val photoFile = suspendCoroutine<File> { cont ->
                val executor = ContextCompat.getMainExecutor(context)
                camera.takePicture(options, executor, object : ImageCapture.OnImageSavedCallback {
                    override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                        // Resumes with the requested file rather than the URI in the results.
                        cont.resume(out)
                    }

                    override fun onError(exception: ImageCaptureException) {
                        cont.resumeWithException(exception)
                    }
                })
            }
            ready = true
            capturedMedia.value = TypedUri(Uri.fromFile(photoFile), "image/jpeg")
        } finally {
            busyState.value = BusyState.Idle
        }
    }

    /**
     * Sets the lens choice on the controller. It runs during bindCamera after applyMode.
     */
    fun applyPermissionState(cameraInstance: CameraController) {
        val targetMode = if (permissionState.value.camera) {
            CameraSelector.DEFAULT_BACK_CAMERA
        } else {
            CameraSelector.DEFAULT_FRONT_CAMERA
        }
        cameraInstance.cameraSelector = targetMode
    }

    /**
     * Enables exactly one use case. For example, mode 1 enables only VIDEO_CAPTURE, so
     * isImageCaptureEnabled is false and takePhoto returns without doing anything.
     */
    private fun applyMode(cameraInstance: CameraController) {
        val nextFlags = if (mode.value == 1) {
            CameraController.VIDEO_CAPTURE
        } else {
            CameraController.IMAGE_CAPTURE
        }
        cameraInstance.setEnabledUseCases(nextFlags)
    }
}
