/*
 * Standalone helpers for several libraries: building and copying float AnimationState values,
 * deserializing a Ktor body by trying content converters in order, skipping and measuring buffered
 * bytes in a kotlinx-io Source, and packing a key event's modifier keys into a bit mask. No
 * function here depends on another.
 */
package unnamed

import android.view.KeyEvent
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.VectorConverter
import io.ktor.http.content.NullBody
import io.ktor.serialization.ContentConvertException
import io.ktor.serialization.ContentConverter
import io.ktor.utils.io.ByteReadChannel
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.io.InternalIoApi
import kotlinx.io.Source
import java.nio.charset.Charset
import java.util.ArrayList

const val DEFAULT_VALUE: Int = 0

fun floatAnimationState(initialValue: Float, initialVelocity: Float = 0f): AnimationState<Float, AnimationVector1D> {
    return AnimationState(Float.VectorConverter, initialValue, AnimationVector1D(initialVelocity), Long.MIN_VALUE, Long.MIN_VALUE, false);
}

/**
 * Keeps the converter, both frame times and the running flag; only value and velocity can change,
 * and each defaults to the current one.
 */
fun copyFloatState(
    state: AnimationState<Float, AnimationVector1D>,
    value: Float = state.value,
    velocity: Float = state.velocityVector.value
): AnimationState<Float, AnimationVector1D> {
    return AnimationState(state.typeConverter, value, AnimationVector1D(velocity), state.lastFrameTimeNanos, state.finishedTimeNanos, state.isRunning);
}

// Tries each converter in turn and keeps the first result, or stops once the body has been consumed.
suspend fun deserialize(converters: ArrayList<ContentConverter>, body: ByteReadChannel, typeInfo: io.ktor.util.reflect.TypeInfo, charset: Charset): Any {
    // Flow map runs lazily, so converters after the first non-null result are never called; the
    // search also stops once a converter has drained the body.
    val result = converters.asFlow()
        .map { converter -> converter.deserialize(charset, typeInfo, body) }
        .firstOrNull { it != null || body.isClosedForRead };
    // No result with the body still open returns the raw channel; a drained body yields NullBody
    // only for a nullable target type and otherwise throws.
    if (result == null) {
        if (!body.isClosedForRead) {
            return body;
        }
        val kotlinType = typeInfo.kotlinType;
        if (kotlinType == null || !kotlinType.isMarkedNullable) {
            throw ContentConvertException("No suitable converter found for " + typeInfo);
        }
        return NullBody;
    }
    return result;
}

@OptIn(InternalIoApi::class)
fun discard(source: Source, count: Long): Long {
    source.request(count);
    val min = Math.min(count, source.buffer.size);
    source.buffer.skip(min);
    return min;
}

/**
 * Alt = 1, Ctrl = 2, Meta = 4, Shift = 8; for example, Ctrl+Shift gives 10.
 */
fun modifierFlags(event: KeyEvent): Int {
    return (if (event.isAltPressed) 1 else 0) or
        (if (event.isCtrlPressed) 2 else 0) or
        (if (event.isMetaPressed) 4 else 0) or
        (if (event.isShiftPressed) 8 else 0)
}

@OptIn(InternalIoApi::class)
fun remaining(source: Source): Long {
    return source.buffer.size
}
