package shared.flow.ext

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import shared.common.core.support.listener.Registration

/**
 * Keeps the registration that feeds this flow attached until the calling coroutine is cancelled,
 * then detaches it. Both happen on the main thread, where lifecycle observers are added and removed
 * (as NotificationStateMonitor attaches its listener).
 */
suspend fun <T> MutableStateFlow<T>.awaitRegistered(registration: Registration): Nothing =
    withContext(Dispatchers.Main.immediate) {
        registration.attach()
        try {
            awaitCancellation()
        } finally {
            registration.detach()
        }
    }
