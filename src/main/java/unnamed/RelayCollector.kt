package unnamed

// The collector that the relaying flows (SuspendDispatcher, ForwardingFlow, FlowCollectorAdapter)
// hand their upstream is SuspendCaseRouter under another name: the same case numbers give the
// same transforms (10: WorkManager's work rows become WorkInfo, as in WorkSpecDaoKt.dedup).
typealias RelayCollector = SuspendCaseRouter
