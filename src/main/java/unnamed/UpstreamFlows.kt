package unnamed

import kotlinx.coroutines.flow.Flow

// The upstream flows that the operator flows (SuspendDispatcher) read from, under the names the
// files cast them to: each is a plain kotlinx Flow.
typealias BroadcastFlow = Flow<Any?>
typealias ChannelSourceFlow = Flow<Any?>
typealias SubscriptionFlow = Flow<Any?>
typealias ChannelFlowSource = Flow<Any?>
typealias UpstreamFlow = Flow<Any?>
