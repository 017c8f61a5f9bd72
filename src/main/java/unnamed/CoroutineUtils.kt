package unnamed

import io.ktor.utils.io.ByteReadChannel

import android.content.Context
import java.nio.charset.Charset
import kotlin.math.min
import kotlin.reflect.KType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineScope as CoroutineScope2
import kotlin.Unit
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object CoroutineUtils {

    const val DEFAULT_FLAGS = 0

    @JvmStatic
    fun packFloats(f1: Float, f2: Float): Long {
        // The first value goes into the high 32 bits, the second into the low 32 bits.
        return (f1.toRawBits().toLong() shl 32) or (f2.toRawBits().toLong() and 0xffffffffL)
    }

    @JvmStatic
    fun minScaleRatio(l1: Long, l2: Long): Float {
        // Divides each half of l2 by the matching half of l1 and keeps the smaller result. For
        // halves (100, 200) and (50, 150) this gives min(0.5, 0.75) = 0.5. A zero half in l1 gives
        // infinity or NaN.
        return min(
            Float.fromBits((l2 shr 32).toInt()) / Float.fromBits((l1 shr 32).toInt()),
            Float.fromBits((l2 and 0xffffffffL).toInt()) / Float.fromBits((l1 and 0xffffffffL).toInt())
        )
    }

    @JvmStatic
    fun copyOf(source: FloatVector): FloatVector {
        val copy = source.copy()
        val count = copy.size()
        for (i in 0 until count) {
            copy.set(i, source.get(i))
        }
        return copy
    }

    /**
     * kotlinx's coroutineScope for the suspend lambdas that pass their continuation themselves
     * (Step kind 9, MonitorBlock): runs the block (scope, continuation) in a new scope and returns
     * its result, or COROUTINE_SUSPENDED while it runs.
     */
    @JvmStatic
    fun scoped(block: Function2<Any?, Any?, Any?>, continuation: kotlin.coroutines.Continuation<Any?>): Any? {
        val body: suspend () -> Any? = {
            kotlinx.coroutines.coroutineScope {
                kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { resume -> block.invoke(this, resume) }
            }
        }
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }
}
