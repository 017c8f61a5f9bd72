package unnamed

import kotlinx.coroutines.CoroutineScope

class ScopedStoreRunner(
  private val source: ValueSource,
  private val config: StoreConfig,
  private val store: Int,
) {
  // Collects the source into a collector bound to the given scope; store selects the collector's mode.
  suspend fun run(scope: CoroutineScope) {
    // Any store value other than 0 selects mode 1.
    when (this.store) {
      0 -> {
        val w = ScopedCollector(scope, this.config, 0)
        this.source.collect(w)
      }
      else -> {
        val w = ScopedCollector(scope, this.config, 1)
        this.source.collect(w)
      }
    }
  }
}
