/*
 * Cancels every child job of the scope, then waits for each to finish, and only then closes the
 * store's sessions.
 */
package unnamed

import kotlinx.coroutines.cancelAndJoin

class SessionCloser(private val store: SessionStore, override val scope: ErrorReportingJob) :
    ScopeProvider {

    suspend fun closeAllJobs() {
        for (child in scope.children) {
            child.cancel()
        }
        for (child in scope.children) {
            child.cancelAndJoin()
        }

        store.closeSessions()
    }
}
