// SuspendDispatcher3's set-aside kinds: 0, 3, 6 and its last kind (the former else branch).
// This file stays out of the build.
//
// Nothing creates these kinds: SuspendDispatcher3 is built by SuspendDispatcher2 (kind 0 from its
// index 17, 6 from 21, the last kind from any index past 27, and no file creates those
// SuspendDispatcher2 indexes) and by BranchingFlow (kinds 5 and 15); nothing names kind 3. Each needs
// more than small mends:
//  0  CallerIdentity.callSettings.enabled: the account has none
//  (kind 10 is back in SuspendDispatcher3: the chats list's quiz section, CatalogResult.statusFlow)
//  3  ItemSource2.value() / ItemLabels.labelOf: missing
//  6  FlowEntry (closed, active): missing
//  last kind: ContentHolder2 (content.info.id, content.video, settings.enabled) and ContentPreview:
//     missing
// The lines below are SuspendDispatcher3.emit's branches for these kinds as the first commit has them.

package unnamed

internal suspend fun SuspendDispatcher3.emitSetAside(value: Any?) {
        when (caseIndex) {
            0 -> {
                // A null identity or missing settings counts as disabled.
                val identity = value as CallerIdentity?
                delegate.emit(identity?.callSettings?.enabled ?: false)
            }
            3 -> {
                val result = value as ItemSource2
                delegate.emit(Argument(result.value(), ItemLabels.labelOf(result)))
            }
            6 -> {
                val list = value as List<FlowEntry>
                val activeCount = list.count { !it.closed && it.active }
                // An entry that is both closed and active wins over the count of open active ones
                val summary = if (list.any { it.closed && it.active }) {
                    IntCount(0)
                } else if (activeCount > 0) {
                    IntCount(activeCount)
                } else {
                    null
                }
                delegate.emit(summary)
            }
            else -> {
                val target = value as ContentHolder2?
                var preview: ContentPreview? = null
                // Emits null unless the holder, its content and a video are all present.
                if (target != null) {
                    val content = target.content
                    if (content != null) {
                        val video = content.video
                        if (video != null) {
                            preview = ContentPreview(content.info.id, video, target.settings?.enabled ?: false)
                        }
                    }
                }
                delegate.emit(preview)
            }
        }
}
