package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.selects.SelectClause1;

/**
 * A deferred value as the app's code waits for it: kotlinx Deferred's onAwait and await under the
 * names its callers use (createResult, awaitResult). ErrorSink, the completable deferred, is one.
 */
public interface CameraResult {
    SelectClause1 createResult();

    Object awaitResult(Continuation continuation);
}
