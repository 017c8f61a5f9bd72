package unnamed

/**
 * The combine of the chats screen's two badge counts (MainSetupCoroutine kind 13, while a back
 * action is shown): SyncManager.primaryCounts (the unread messages of the chats not archived; null
 * when no chat matches) and secondaryCounts (the archived chats), as one count, the badge the back
 * icon carries while the side pane or the archives hide the list (FragmentLambdas kind 15). A null
 * count counts as none.
 */
class BadgeCombiner : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(primary: Any?, secondary: Any?): Any? =
        ((primary as Number?)?.toInt() ?: 0) + ((secondary as Number?)?.toInt() ?: 0)
}
