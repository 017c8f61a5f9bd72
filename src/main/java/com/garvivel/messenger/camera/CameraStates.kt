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
 * camera: the back camera is used (false: the front one); audio: sound can be recorded.
 */
data class PermissionState(val camera: Boolean, val audio: Boolean)
