/*
 * Provides a helper that builds a CancellationException carrying a cause. It also schedules a
 * one-time SendSuggestionWorker request that only runs while the network is connected, after the
 * given delay, under a unique name.
 */
@file:JvmName("ConnectionUtils")

package unnamed

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import com.garvivel.messenger.contacts.suggestions.SendSuggestionWorker
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.channels.ReadableByteChannel
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit

fun createCancellationException(message: String?, cause: Throwable?): CancellationException {
    // CancellationException has no constructor that takes a cause, so the cause is attached with
    // initCause on the new exception.
    return CancellationException(message).also { it.initCause(cause) }
}

fun scheduleSendSuggestions(context: Context, delay: Long) {
    val builder = OneTimeWorkRequest.Builder(SendSuggestionWorker::class.java)
        .addTag("com.garvivel.messenger")
        .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
    // The delay is a kotlin Duration in its JVM form (the raw long the Java callers pass).
    builder.setInitialDelay(Dispatchers4.toMillis(delay), TimeUnit.MILLISECONDS)
    val workRequest = builder.build()
    // Repeated calls share the unique name "suggestions.send" and pass APPEND_OR_REPLACE as the
    // policy for an already queued request of that name.
    ReflectionUtils.enqueueUnique(context, "suggestions.send", ExistingWorkPolicy.APPEND_OR_REPLACE, workRequest)
}
