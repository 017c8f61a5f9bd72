package unnamed

internal object ReplyUpdateCoroutine {

    // Loads the entry for the given index using the current count and hands the result to the sink.
    suspend fun replyUpdate(
        sink: ResultSink,
        replyModel: ReplyModule,
        selectedReplyTemplateIndex: Int,
        controller: ReplyController
    ) {
        // The count is read before loading, so the load uses the value current at this point.
        val count: Int = controller.counter.current()
        val result = (replyModel.loader.value as ReplyLoader).load(selectedReplyTemplateIndex, count)
        sink.accept(result)
    }
}
