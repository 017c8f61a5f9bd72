package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * Adds nothing to CoroutineScope; only its distinct type sets it apart.
 */
public final class FallbackScope extends CoroutineScope {
}
