package unnamed

import com.garvivel.messenger.model.messages.MessagesDatabase
import kotlinx.coroutines.flow.FlowCollector

class MessagePagingCollector(private val viewModel: ChatViewModel) {

    suspend operator fun invoke(collector: FlowCollector<Any?>, value: Any) {
        val initialPageSize = (value as Number).toLong()
        val selectedChatIdsFlow = viewModel.selectedUserIds
        var unreadCount = 0

        // The starting id is resolved only once per view model.
        if (viewModel.lastReadId == null) {
            val database = viewModel.database
            if (!database.dbOpened) {
                database.open()
            }
            val dao = (database.db as MessagesDatabase).getUserDao()
            unreadCount = dao.countUnreadSince(viewModel.chatId, initialPageSize)
            viewModel.lastReadId = if (initialPageSize > 0L && unreadCount == 0) 0L else initialPageSize
        }

        if (LogUtils.isLoggable(3, "messages")) {
            LogUtils.println(
                3,
                "messages",
                "[chat:${viewModel.chatId}] starting message paging collection",
                null
            )
        }

        val selectedChatIdsList = FlowUtils2.distinctUntilChanged(FlowWrapper(selectedChatIdsFlow, 9))
        val pagingDataFlow = FlowTransforms.flatMapLatest(
            selectedChatIdsList,
            ContextualLaunchLambda(unreadCount, viewModel, null)
        )
        val keyProviderFlow = FlowUtils2.distinctUntilChangedBy(
            selectedChatIdsFlow,
            FlowUtils2.defaultKeySelector,
            SegmentListEquality
        )

        val finalFlow = LayoutUtils2.combine(
            pagingDataFlow,
            keyProviderFlow,
            viewModel.chatRepository.repository,
            MessagePagingContinuation(unreadCount, viewModel, null)
        )

        DeleteHelper.emitAll(collector, finalFlow)
    }
}
