/*
 * Collects two streams from the call context's publisher and hands their items to coroutineRunner.
 * Remote stream events go through collectLatest, so a newer event cancels the handling of the
 * previous one. Session descriptions are collected by a CollectorTask. Both methods cast the
 * publisher to PeerConnectionHolder, which throws ClassCastException if it is another type.
 */
package unnamed

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.collectLatest

class ScopedJobCont(
  private val scopedJob: CallContext,
  private val coroutineRunner: CoroutineRunner
) {
  /**
   * For SourceSetCreated, cancellation is checked first, then every received track goes to runTask
   * until the inner collect ends or a newer event cancels it.
   */
  suspend fun collectRemoteStreams() =
    (scopedJob.publisher as PeerConnectionHolder).remoteStreamsView
      .collectLatest { event ->
        when (event) {
          is PeerConnectionEvent.SourceSetCreated ->  currentCoroutineContext().ensureActive()
            .let { event.remoteSet.receiveTracks.collect { coroutineRunner.runTask(it) } }
          is PeerConnectionEvent.DeactivateMediaSource -> coroutineRunner.runTask(PeerConnectionEvent.DeactivateMediaSource(
            id = event.id,
            trackSource = event.trackSource
          ))
          is PeerConnectionEvent.ChangePublisher -> coroutineRunner.runTask(PeerConnectionEvent.ChangePublisher(
            isReceiveOnly = event.isReceiveOnly,
            isSendOnly = event.isSendOnly,
            trackSource = event.trackSource
          ))
        }
      }

  suspend fun observeSessions() {
    (scopedJob.publisher as PeerConnectionHolder).sessionDescriptionView.collect(CollectorTask(3, coroutineRunner))
  }
}
