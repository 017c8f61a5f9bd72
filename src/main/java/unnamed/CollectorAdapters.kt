package unnamed

/**
 * The flow-collector adapters by step index (MainSetupCoroutine kind 13 collects the window layout
 * info through `CollectorAdapters(collector, 26)`): the same class as StepDispatcher, whose step 26
 * forwards every non-null value to the wrapped collector.
 */
typealias CollectorAdapters = StepDispatcher
