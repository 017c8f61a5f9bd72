// CallEffectLambda's set-aside kinds 0, 1, 2, 3, 4, 5, 7, 8, 10 and the else branch (11 and up) of invoke,
// lines unchanged. This file stays out of the build.
//
// Nothing live creates these kinds: the creators of CallEffectLambda are ShortcutActivity (kind 9),
// AttachmentViewerFragment (kind 6), AudioRecorderController (kind 2, live: CallEffectLambda
// runs it as AttachmentRepository.deleteStale; the kind-2 body here is another version's AttachmentCleanup)
// and PointerEventHandlerCoroutine.kt (kind 10: a scrambled copy of Compose's pointer-input
// timeout, reached only from ViewFlowCoroutine.kt, itself scrambled; Compose's own code does this job).
// No file creates kinds 0, 1, 3, 4, 5, 7, 8 or 11 and up. They need classes shown nowhere: CountDownHost,
// TimedActionOwner, AttachmentCleanup, DurationMath, OrphanAttachmentCleaner, StoredEntry, IdConversions,
// RestartableSession, SessionState, ScreenFlashCompletion, ScreenFlashAwaits, CoroutineYield,
// PeerSessionHolder, GEN_JNI, OffsetAnimationModel, LongValue2, AnimationSpecs, PointerTimeoutScope,
// WardrobeItemRemoval.

package unnamed

import android.util.Log
import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException
import org.jni_zero.GEN_JNI
import kotlin.Unit

internal object CallEffectLambdaSetAside
{
    suspend fun invokeSetAside(caseId: Int, payload: Any?, delayMillis: Long, argument: Any?): Any?
    {
        when (caseId)
        {
            0 ->
            {
                val registration = payload as CountDownHost
                val deadline = Duration2.ofLong(delayMillis, TimeUnitSeconds.MILLISECONDS)
                registration.countDownView.runCountDown(deadline)
            }

            1 ->
            {
                (payload as TimedActionOwner).timedAction.runFor(delayMillis)
            }

            2 ->
            {
                val handler = payload as AttachmentCleanup
                // The cutoff is one hour before delayMillis, e.g. 7,200,000 gives 3,600,000.
                val cutoff = delayMillis - DurationMath.wholeMillis(Duration2.ofInt(1, TimeUnitSeconds.HOURS))
                handler.executor.execute(OrphanAttachmentCleaner(cutoff, handler, null, 0))
            }

            3 ->
            {
                val entry = payload as StoredEntry
                val onFramesDecoded = entry.stores
                val handle = entry.id
                // Handles that convert to a small id go to the int-keyed store; all others stay in
                // the long-keyed store.
                when (val videoId = IdConversions.toSmallId(handle))
                {
                    null -> onFramesDecoded.byLongId.update(handle, delayMillis)
                    else -> onFramesDecoded.byIntId.update(videoId.toInt(), delayMillis)
                }
            }

            4 ->
            {
                // The wait happens before the lock is taken, so the state checks below see the
                // session as it is after the delay.
                FetchDelay.delay(delayMillis)

                val transport = payload as RestartableSession
                synchronized(transport.lock)
                {
                    // Under the lock, a session that is already closed or closing is left alone,
                    // so a restart cannot revive it.
                    if (!transport.isClosed() &&
                        transport.state != SessionState.CLOSING &&
                        transport.state != SessionState.CLOSED)
                    {
                        Log.d("CXCP", "Restarting $transport...")

                        // The controller is reset before stop and start, so the restarted session
                        // begins from a reset controller.
                        transport.controller.reset()
                        transport.stop()
                        transport.start()
                    }
                }
            }

            5 ->
            {
                if (AnalyticsLogger.isDebugEnabled("CXCP"))
                {
                    Log.d("CXCP", "applyScreenFlash: Waiting for ScreenFlashListener to be completed")
                }

                val listener = payload as ScreenFlashCompletion
                // A false result means the wait ran out after delayMillis; this only logs a
                // warning and does not fail.
                if (ScreenFlashAwaits.awaitCompletion(listener, delayMillis))
                {
                    if (AnalyticsLogger.isDebugEnabled("CXCP"))
                    {
                        Log.d("CXCP", "applyScreenFlash: ScreenFlashListener completed")
                    }
                }
                else if (AnalyticsLogger.isWarnEnabled())
                {
                    Log.w("CXCP", "applyScreenFlash: ScreenFlashListener completion timed out after $delayMillis ms")
                }
            }

            7 ->
            {
                // Yields once so already queued work runs before the native negotiation check.
                CoroutineYield.yieldNow()

                val negotiationTask = payload as PeerSessionHolder
                val session = negotiationTask.session()
                if (!session.closed &&
                    GEN_JNI.org_webrtc_PeerConnection_shouldFireNegotiationNeededEvent(session.nativeHandle, delayMillis))
                {
                    if (LogUtils.isLoggable(3, "webrtc"))
                    {
                        LogUtils.println(3, "webrtc", "[" + session.label + "] fire negotiation needed event (" + delayMillis + ")", null)
                    }
                    session.negotiationEvents.offer(Unit)
                }
            }

            8 ->
            {
                val viewModel = payload as OffsetAnimationModel
                val progressTween = viewModel.offset
                progressTween.jumpTo(LongValue2(delayMillis))
                // both halves of the packed threshold hold 1.0f
                val threshold = (1.0f.toRawBits().toLong() shl 32) or (1.0f.toRawBits().toLong() and 0xffffffffL)
                progressTween.animateTo(
                    LongValue2(0L),
                    AnimationSpecs.spring(stiffness = 400.0f, visibilityThreshold = LongValue2(threshold))
                )
                // The active item is cleared only after animateTo returns.
                viewModel.activeItem.value = null
            }

            10 ->
            {
                // The wait is split into delayMillis - 8 and then 8 ms, so the total is still
                // delayMillis; a value below 8 makes the first delay negative.
                FetchDelay.delay(delayMillis - 8L)
                FetchDelay.delay(8L)

                val pending = (payload as PointerTimeoutScope).pendingContinuation
                if (pending != null)
                {
                    // The pending continuation resumes with a timeout failure; if none is pending,
                    // nothing happens.
                    val timeout = PointerEventTimeoutCancellationException(delayMillis)
                    pending.resumeWith(FailedResult(timeout))
                }
            }

            else ->
            {
                val skeletonEffect = payload as WardrobeItemRemoval
                val logKey = "wardrobe"
                if (LogUtils.isLoggable(5, logKey)) {
                    LogUtils.println(5, logKey, "remove item", null)
                }

                val deferred = skeletonEffect.store
                // itemRemoved is set only when the store reports the removal succeeded.
                if (deferred.removeItem(delayMillis)) {
                    skeletonEffect.itemRemoved = true
                }
            }
        }
        return Unit
    }
}
