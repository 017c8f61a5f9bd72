package unnamed

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import com.google.firebase.annotations.concurrent.Background
import com.google.firebase.components.ComponentFactory
import com.google.firebase.components.Qualified
import java.util.concurrent.Executor
import javax.net.ssl.SSLSocket
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.serialization.DeserializationStrategy
import okhttp3.internal.platform.android.AndroidSocketAdapter
import okhttp3.internal.platform.android.SocketAdapter

// Library types under the names MultiRoleHelper uses for its roles.

/** Compose's density, as arrangements receive it. */
typealias LayoutDensity = Density

/** Compose's layout direction. */
typealias Direction = LayoutDirection

/** Compose's corner size of a shape. */
typealias CornerSizeSource = CornerSize

/** kotlinx.coroutines' strategy for when a shared flow starts and stops sharing. */
typealias SharingStrategy = SharingStarted

/** The subscriber count a sharing strategy watches. */
typealias SuspendFlowConsumer = StateFlow<Int>

/** Firebase's factory of a component from the component container. */
typealias ComponentCreator = ComponentFactory<Any?>

/** Firebase's key of a component under a qualifier annotation. */
typealias QualifiedKey<T> = Qualified<T>

/** Firebase's qualifier of the background executor. */
typealias MarkerAnnotation2 = Background

/** OkHttp's adapter of a TLS socket of one platform implementation. */
typealias PlatformSocketAdapter = SocketAdapter

/** OkHttp's adapter of sockets whose class extends [socketClass] (Android's OpenSSLSocketImpl). */
@Suppress("UNCHECKED_CAST")
fun OpenSslSocketAdapter(socketClass: Class<*>): SocketAdapter =
    AndroidSocketAdapter(socketClass as Class<in SSLSocket>)

/** Places children one after another from position 0 (Compose's Arrangement.placeLeftOrTop). */
object ArrangementPlacement {
    /** Positions of the [size] entries, laid out from the last one first when [reverseInput]. */
    fun placeInOrder(totalSize: Int, size: IntArray, outPosition: IntArray, reverseInput: Boolean) {
        var current = 0
        if (reverseInput) {
            for (index in size.indices.reversed()) {
                outPosition[index] = current
                current += size[index]
            }
        } else {
            for (index in size.indices) {
                outPosition[index] = current
                current += size[index]
            }
        }
    }
}

/** Makes coroutine dispatchers from executors. */
object DispatcherFactory {
    /** A dispatcher that runs coroutines on [executor]. */
    fun fromExecutor(executor: Executor): CoroutineDispatcher = executor.asCoroutineDispatcher()
}

/** Kotlin's prefix and suffix tests under the names the files call them by. */
object StringMatching {
    @JvmStatic
    fun startsWith(text: String, prefix: String, ignoreCase: Boolean): Boolean = text.startsWith(prefix, ignoreCase)

    @JvmStatic
    fun endsWith(text: String, suffix: String, ignoreCase: Boolean): Boolean = text.endsWith(suffix, ignoreCase)
}

/** Fails a broken assumption. */
object FailureMessages {
    /** Throws AssertionError with [message] followed by [subject]. */
    fun fail(message: String, subject: Any?): Nothing = throw AssertionError(message + subject)
}

/** The app's dialog fragment base, which a fragment destination must not extend. */
typealias DialogScreen = BaseDialogFragment

/** kotlinx.serialization's deserializer of a value, as signIn decodes a signing response with it. */
typealias DecodingStrategy = DeserializationStrategy<Any?>
