package com.garvivel.messenger.camera

import android.os.SystemClock

/**
 * What the camera is doing (CameraViewModel.busyStateLive): Idle lets a new capture or a mode
 * change start; Busy while a photo is taken; a RecordingState while a video is recorded.
 */
sealed class BusyState {
    object Idle : BusyState()

    object Busy : BusyState()
}

/**
 * A video recording in progress; startedAt (elapsed realtime) is what the camera screen's
 * countdown counts from.
 */
class RecordingState(val startedAt: Long = SystemClock.elapsedRealtime()) : BusyState()

/**
 * The lens state (CameraViewModel.permissionState). camera: the back camera is used (false: the
 * front one); audio: both cameras exist, so the controls offer the switch between them
 * (CameraControlsClickListener kind 3, SuspendBlock case 10); bindCamera clears it when the back or
 * the front camera is missing.
 */
data class PermissionState(val camera: Boolean, val audio: Boolean)
