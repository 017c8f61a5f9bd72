package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * kotlinx.coroutines' CoroutineScope under the name the app-level scope extends.
 */
public interface ScopeBase extends CoroutineScope {
}
