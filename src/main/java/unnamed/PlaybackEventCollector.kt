package unnamed

import kotlinx.coroutines.CoroutineScope

// Waits for events in a loop; for events whose first item has kind 2, kind 4 launches an EventAction
// on `scope` and kind 5 resets the listener.
class PlaybackEventCollector(
  private val scope: CoroutineScope,
  private val listener: ConnectivityGate,
) {
  private val dispatcher: Dispatchers2 = Dispatchers2.Main

  suspend fun collectEvents(collector: ScopeContext) {
    while (true) {
      val event = collector.awaitNext(this.dispatcher) as CallList
      // Only index 0 is read, so an empty items list would throw here.
      if ((event.items[0] as CallItem).kind != 2) {
        continue
      }
      // Kind 4 launches without waiting, so the loop keeps collecting while the action runs.
      if (event.kind == 4) {
        CoroutineLauncher.launch(this.scope, null, null, EventAction(this.listener, null, 1), 3)
        continue
      }
      if (event.kind != 5) {
        continue
      }
      this.listener.reset()
    }
  }
}
