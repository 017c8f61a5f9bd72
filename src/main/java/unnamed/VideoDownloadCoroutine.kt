package unnamed

import android.content.Context
import androidx.work.WorkManager as WorkRuntime
import kotlinx.coroutines.flow.FlowCollector
// The owner is the video download manager, whose context the work queries run in.
import com.garvivel.messenger.attachments.downloads.VideoDownloadManager as ContextOwner

suspend fun VideoDownloadCoroutine(
    owner: ContextOwner,
    downloadId: Long,
    collector: FlowCollector<Any?>,
    target: DownloadEntry?
) {
    if (target == null) {
        collector.emit(null)
        return
    }
    // A finished output takes precedence over any message, and both end collection without
    // querying work state.
    if (target.output != null) {
        collector.emit(DownloadDone)
        return
    }
    val message = target.message
    if (message != null) {
        collector.emit(DownloadMessage(message))
        return
    }

    val workManager = WorkRuntime.getInstance(owner.context as Context)
    val tag = Texts.concat(downloadId, "video.download.")

    // The flow of the work tagged with the download, again whenever the work changes; repeated
    // identical results are dropped (WorkManager's own tag query).
    val distinctFlow = workManager.getWorkInfosByTagFlow(tag)
    val router = StepRouter(collector, 29)

    distinctFlow.collect(router)
}
