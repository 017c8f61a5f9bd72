package unnamed

import com.garvivel.messenger.attachments.downloads.DownloadsDatabase
import kotlinx.coroutines.flow.Flow
import kotlin.Unit

/**
 * Binds the item's click listener and collects its download state into the screen.
 */
internal suspend fun VideoScreen.VideoItemBindLambda(item: DownloadItem, binding: ItemViewBinding): Unit {
    val boundViewModel = this

    binding.container.setOnClickListener {
        boundViewModel.onVideoItemClick(item)
    }

    val manager = boundViewModel.videoManager
    // The open check is read once per bind, so a database opened later does not switch an existing
    // flow.
    val holder = manager.downloads as DatabaseHolder
    // Reads from the database directly once it is open, otherwise through a deferred lookup.
    val source: Flow<*> = if (holder.isOpen) {
        (holder.database() as DownloadsDatabase).downloadDao().observe(item.contentId)
    } else {
        LambdaFlow(11, DownloadLookup(holder, null, item, 5))
    }
    // The adapted source is combined with the manager and item before selection, so every emission
    // carries both.
    val adapted = FlowOperators.adapt(MappedFlow(source, 0))
    val selected = FlowOperators.select(CombinedFlow(adapted, manager, item, 9), KeySelector(6), FlowOperators.DEFAULT)
    selected.collect(ScreenCollector(17, boundViewModel))
}

/**
 * Collects the download state of a video item; any other item resets the screen's video state.
 */
internal suspend fun VideoScreen.videoItemStateLambda(item: DownloadItem, binding: ItemViewBinding): Unit {
    // Non-video items reset the state instead of collecting, so a recycled binding shows no stale
    // download.
    if (item !is VideoItem) {
        videoState.update(null, false)
    } else {
        // This collect suspends until the flow completes or the caller is cancelled.
        videoManager.downloadState(item.contentId).collect(StateCollector(binding, this, 24, item))
    }
}
