/*
 * Lets Java code drive camera2-pipe's 3A control through two top-level functions, which compile
 * into static methods of the class Session3A, with the session as the first argument. update3A
 * returns the session's Deferred at once, while lock3A is a suspend function, so Java must call it
 * with an explicit continuation before it gets its Deferred.
 */
@file:JvmName("Session3A")

package unnamed

import android.hardware.camera2.params.MeteringRectangle
import androidx.camera.camera2.pipe.AeMode
import androidx.camera.camera2.pipe.AfMode
import androidx.camera.camera2.pipe.AwbMode
import androidx.camera.camera2.pipe.CameraGraph
import androidx.camera.camera2.pipe.FrameMetadata
import androidx.camera.camera2.pipe.Lock3ABehavior
import androidx.camera.camera2.pipe.Result3A
import kotlinx.coroutines.Deferred

/*
 * Java faces of camera2-pipe's CameraGraph.Session.update3A and lock3A. Their AeMode/AfMode/AwbMode
 * value-class parameters give the pipe methods mangled JVM names that Java cannot call; these pass
 * every argument through unchanged under plain names (CameraHelpers.update3A / lock3A).
 */

@JvmName("update3A")
fun update3A(
    session: CameraGraph.Session,
    aeMode: AeMode?,
    afMode: AfMode?,
    awbMode: AwbMode?,
    aeRegions: List<MeteringRectangle>?,
    afRegions: List<MeteringRectangle>?,
    awbRegions: List<MeteringRectangle>?,
): Deferred<Result3A> = session.update3A(aeMode, afMode, awbMode, aeRegions, afRegions, awbRegions)

/**
 * None of these parameters has a default value, so a Java caller must supply frameLimit,
 * convergedTimeLimitNs and lockedTimeLimitNs itself; they, and any null regions, behaviours or
 * condition, reach the session exactly as given, passed by name.
 */
@JvmName("lock3A")
suspend fun lock3A(
    session: CameraGraph.Session,
    aeRegions: List<MeteringRectangle>?,
    afRegions: List<MeteringRectangle>?,
    awbRegions: List<MeteringRectangle>?,
    aeLockBehavior: Lock3ABehavior?,
    afLockBehavior: Lock3ABehavior?,
    awbLockBehavior: Lock3ABehavior?,
    afTriggerStartAeMode: AeMode?,
    convergedCondition: ((FrameMetadata) -> Boolean)?,
    frameLimit: Int,
    convergedTimeLimitNs: Long,
    lockedTimeLimitNs: Long,
): Deferred<Result3A> =
    session.lock3A(
        aeRegions = aeRegions,
        afRegions = afRegions,
        awbRegions = awbRegions,
        aeLockBehavior = aeLockBehavior,
        afLockBehavior = afLockBehavior,
        awbLockBehavior = awbLockBehavior,
        afTriggerStartAeMode = afTriggerStartAeMode,
        convergedCondition = convergedCondition,
        frameLimit = frameLimit,
        convergedTimeLimitNs = convergedTimeLimitNs,
        lockedTimeLimitNs = lockedTimeLimitNs,
    )
