package unnamed

import kotlin.Unit

/**
 * Suspend block that passes [id] to [flusher].
 */
fun flushBlock(flusher: Flusher, id: Long): suspend () -> Unit = {
  flusher.flush(id)
}

/**
 * Suspend block that passes [id] to [loader] and returns its result.
 */
fun loadBlock(loader: Loader, id: Long): suspend () -> Any? = {
  loader.load(id)
}
