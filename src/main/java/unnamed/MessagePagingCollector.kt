package unnamed

import com.garvivel.messenger.model.messages.MessagesDatabase
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlin.Unit

class MessagePagingCollector(private val viewModel: ChatViewModel) : suspend (FlowCollector<Any?>, Any?) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        val initialPageSize = (value as Number).toLong()
        val selectedChatIdsFlow = viewModel.unreadCount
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
        val pagingDataFlow = FlowOps.transform(
            selectedChatIdsList,
            ContextualLaunchLambda(unreadCount, viewModel, null)
        )
        val keyProviderFlow = FlowUtils2.distinctUntilChangedBy(
            selectedChatIdsFlow,
            FlowUtils2.defaultKeySelector,
            SegmentListEquality.INSTANCE
        )

        val finalFlow = LayoutUtils2.createGroup(
            pagingDataFlow,
            keyProviderFlow,
            viewModel.chatRepository.daoFlow,
            MessagePagingContinuation(unreadCount, viewModel, null)
        )

        collector.emitAll(finalFlow)
    }
}
