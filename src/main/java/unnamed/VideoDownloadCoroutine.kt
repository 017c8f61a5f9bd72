package unnamed

import android.content.Context

suspend fun VideoDownloadCoroutine(
    receiver: ChannelHolder,
    target: ViewModelState,
    sizeBits: Long,
    pendingValue: RequestSource
) {
    var holder: AudioRoute? = null
    try {
        holder = AudioRoute(sizeBits)

        receiver.offer(holder)

        // sizeBits packs two floats: the high 32 bits for the horizontal axis, the low 32 bits for the vertical one
        val state = target
        val currentPositionFloat = if (state.isVertical()) {
            if (!state.reverseVertical) {
                Float.fromBits(sizeBits.toInt())
            } else {
                // A reversed axis measures from the far edge, so the coordinate is subtracted from
                // the full height.
                state.heightState.floatValue() - Float.fromBits(sizeBits.toInt())
            }
        } else {
            if (!state.reverseHorizontal) {
                Float.fromBits((sizeBits shr 32).toInt())
            } else {
                state.widthState.floatValue() - Float.fromBits((sizeBits shr 32).toInt())
            }
        }

        // The stored position is relative to offsetState, e.g. coordinate 120 with offset 20 gives
        // 100.
        val position = currentPositionFloat - state.offsetState.floatValue()
        state.positionState.setFloatValue(position)

        val ok = pendingValue.awaitCompletion()

        // The same holder is wrapped either way: ResultHolder when awaitCompletion returns true,
        // ResponseWrapper otherwise.
        receiver.offer(if (ok) ResultHolder(holder) else ResponseWrapper(holder))
    } catch (e: Throwable) {
        // If constructing AudioRoute threw, nothing was offered yet, so the error is rethrown
        // without sending a response.
        val holderLocal = holder ?: throw e
        receiver.send(ResponseWrapper(holderLocal))
        throw e
    }
}

suspend fun VideoDownloadCoroutine(
    owner: ContextOwner,
    downloadId: Long,
    collector: ValueSink,
    target: DownloadEntry?
) {
    if (target == null) {
        collector.put(null)
        return
    }
    // A finished output takes precedence over any message, and both end collection without
    // querying work state.
    if (target.output != null) {
        collector.put(DownloadDone)
        return
    }
    val message = target.message
    if (message != null) {
        collector.put(DownloadMessage(message))
        return
    }

    val workManager = WorkRuntime.getInstance(owner.context as Context)
    val tag = Texts.concat(downloadId, "video.download.")

    val dao = workManager.workDatabase.workSpecDao()
    val dispatcher = workManager.taskExecutor.dispatcher

    // The flow re-runs the tag query whenever any listed table changes.
    val tagFlow = RoomFlows.createFlow(
        dao.roomDatabase,
        true,
        arrayOf("WorkTag", "WorkProgress", "workspec", "worktag"),
        WorkSpecQueryTask(1, tag, dao),
    )
    // Repeated identical results are dropped, and upstream work runs on the work executor's
    // dispatcher.
    val distinctFlow = FlowDispatch.runOn(FlowFilters.distinct(ContinuationOwner4(tagFlow, 2)), dispatcher)
    val router = StepRouter(collector, 29)

    distinctFlow.collect(router)
}
