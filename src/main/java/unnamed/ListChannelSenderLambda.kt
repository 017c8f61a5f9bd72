package unnamed

import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope
import kotlin.Unit

// Hands a fresh list and the target state to the channel; `arm` selects the block's variant.
class ListChannelSenderLambda(
    private val channelFn: ChannelHolder,
    private val targetList: ListTargetState,
    private val arm: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A new list is made on each invoke, so separate sends never share one list.
        val typedList = ArrayList<Any?>()
        // Suspends while the channel cannot take the block yet.
        channelFn.channel.send(ChannelSenderBlock(typedList, targetList, arm))
    }
}
