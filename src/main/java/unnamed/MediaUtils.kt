/*
 * Helpers that share no state: a composable that wraps SurfaceContent in an AlignedBox, a mapping
 * from rotation degrees to a quarter-turn index, UTC timestamp formatting with formatters cached
 * in a map the caller owns, an outline refresh for an ActionBarContainer, and a Ktor channel copy.
 */
package unnamed

import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.ByteWriteChannel as OutputBuffer
import io.ktor.utils.io.copyTo

import androidx.appcompat.widget.ActionBarContainer
import androidx.compose.runtime.Composable
import java.io.RandomAccessFile
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import androidx.compose.ui.Modifier

@Composable
fun ThemedSurface(
    container: ContainerState,
    shape: ShapeKind,
    startColor: ColorProvider,
    endColor: ColorProvider,
    modifier: Modifier
) {
    AlignedBox(modifier, BoxAlignments.Default) {
        SurfaceContent(container, shape, startColor, endColor)
    }
}

fun Int.degreesToOrientation(): Int {
    // Only the exact values 0, 90, 180 and 270 are mapped, so 180 gives 2. Values such as -90 or
    // 360 go to Failures.illegalArgument, and 0 is returned if that call returns.
    return when (this) {
        0 -> 0
        90 -> 1
        180 -> 2
        270 -> 3
        else -> {
            Failures.illegalArgument("Invalid rotation: $this")
            0
        }
    }
}

fun formatTimestamp(timestamp: Long, pattern: String, locale: Locale, cache: LinkedHashMap<String, Any>): String {
    // Formatters are cached per pattern and locale.
    val key = pattern + locale.toLanguageTag()
    // The key is the pattern followed by the language tag, so "HH:mm" with en-US gives
    // "HH:mmen-US". A value under that key that is not a SimpleDateFormat fails the cast.
    val format = cache.getOrPut(key) {
        SimpleDateFormat(pattern, locale).apply { timeZone = LegacyCalendarModel.utcZone }
    } as SimpleDateFormat
    val cal = Calendar.getInstance(LegacyCalendarModel.utcZone)
    cal.timeInMillis = timestamp
    return format.format(cal.timeInMillis)
}

fun invalidateOutline(container: ActionBarContainer) {
    container.invalidateOutline()
}

suspend fun ByteReadChannel.awaitForever(target: OutputBuffer) {
    copyTo(target, Long.MAX_VALUE)
}
