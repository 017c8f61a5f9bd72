package unnamed;

import androidx.compose.runtime.Recomposer;

/**
 * Gives access to the Recomposer the caller runs on.
 */
public interface ScopeProvider {
    Recomposer getScope();
}
