package unnamed

import android.util.Log
import java.io.IOException
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * ConfigUpdater keeps the latest [CachedConfig] of the [store] in memory.
 *
 * It will check for the expiry of the [CachedConfig] before fetching
 * for new config.
 */
class ConfigUpdater(
  context: CoroutineContext,
  val clock: TimeSource2,
  val store: ConfigStore,
) {

  val cache: AtomicReference<CachedConfig?> = AtomicReference()

  init {
    // Every store emission overwrites the cache, so later values win over the one set by
    // getConfig.
    CoroutineScope(context).launch {
      store.data.collect { cache.set(it) }
    }
  }

  /**
   * Returns the cached [CachedConfig] if the ConfigUpdater is warmed up.
   * Otherwise, it synchronously reads the config from the store.
   */
  fun getConfig(): CachedConfig {
    if (cache.get() == null) {
      // Blocks the caller until the store emits its first value; avoid calling this on a thread
      // that must not block.
      val fetched = runBlocking(EmptyCoroutineContext) { store.data.first() }

      // Retry until either this value or one set by another thread is stored.
      while (!cache.compareAndSet(null, fetched) && cache.get() == null) {
      }
    }
    // Non-null is guaranteed here: either this thread stored its fetched value or another writer
    // already had.
    return cache.get()!!
  }

  /**
   * Returns true based on the fetchedAt and maxAge of the cached config.
   */
  fun shouldFetch(): Boolean {
    val fetchedAt = getConfig().fetchedAt
    val maxAge = getConfig().maxAge

    // A config missing either timestamp or max age is treated as stale, so a fetch is always
    // requested.
    return if (fetchedAt == null || maxAge == null) {
      true
    } else {
      // Example: fetched at 1000, max age 500, now 1500 gives 500 >= 500, so a fetch is due.
      clock.now().time - fetchedAt >= maxAge
    }
  }

  /**
   * Update the store with a new [CachedConfig]
   */
  suspend fun updateConfig(config: CachedConfig) {
    try {
      store.updateData { config }
    } catch(e: IOException) {
      Log.w("FirebaseSessions", "Failed to update config values: $e")
    }
  }
}
