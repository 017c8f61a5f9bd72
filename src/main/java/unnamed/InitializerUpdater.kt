/*
 * Applies an update function to shared state under a mutex, and only until the shared flag says
 * initialization is complete.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class InitializerUpdater<T>(
    private val scope: Mutex,
    private val initializer: Ref.BooleanRef,
    private val state: Ref.ObjectRef<T>,
    private val flow: DataWriter<T>
) {
    suspend fun updateData(variant: suspend (T) -> T): T {
        return scope.withLock {
            if (initializer.element) {
                throw IllegalStateException("InitializerApi.updateData should not be called after initialization is complete.")
            }
            val snapshotBeforeUpdate = state.element
            val newValue = variant.invoke(snapshotBeforeUpdate)
            // Writes and stores only when the result differs by equals, so an unchanged value
            // causes no write; writeData runs before the assignment, so if it throws the state
            // keeps its old value.
            if (newValue != state.element) {
                flow.writeData(newValue, false)
                state.element = newValue
            }
            state.element
        }
    }
}
