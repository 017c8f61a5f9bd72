/*
 * Maps a view's coordinates up to its window and checks device quirks. mapPoints resets src to
 * identity, then mapViewMatrix recurses to the topmost View and, while unwinding, adds each view's
 * scroll, position and non-identity matrix, with tmp holding the window location. DeviceQuirks
 * also writes outgoing bodies into a byte pipe and matches the build against the camera quirk's
 * model lists.
 */
package unnamed

import android.os.Build
import android.view.View
import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.graphics.setFrom
import androidx.camera.camera2.compat.quirk.ExtraSupportedSurfaceCombinationsQuirk
import java.util.Locale

fun mapPoints(view: ComposeRootView, src: FloatArray, dst: FloatArray, tmp: IntArray) {
    // Resets src to identity before the recursive walk fills it in.
    resetToIdentity(src)
    mapViewMatrix(view, src, dst, tmp)
}

private fun resetToIdentity(m: FloatArray) {
    MatrixArrays.fillZero(m)
    // The matrix side comes from the element count: a 16-element array gives n = 4, so ones land
    // at indices 0, 5, 10 and 15, and a size that is not a perfect square truncates n.
    val n = kotlin.math.sqrt(m.size.toFloat()).toInt()
    for (i in 0 until n) m[i * n + i] = 1f
}

// Accumulates the transforms of the view and all its parents up to the window
fun mapViewMatrix(view: View, src: FloatArray, dst: FloatArray, tmp: IntArray) {
    val v = view
    val parent = v.parent
    if (parent is View) {
        mapViewMatrix(parent, src, dst, tmp)
        MatrixMath.translate(src, -v.scrollX.toFloat(), -v.scrollY.toFloat(), dst)
        MatrixMath.translate(src, v.left.toFloat(), v.top.toFloat(), dst)
    } else {
        val location = tmp
        // A view whose parent is not a View is the top of the chain, so its window location stands
        // in for left and top.
        v.getLocationInWindow(location)
        MatrixMath.translate(src, -v.scrollX.toFloat(), -v.scrollY.toFloat(), dst)
        MatrixMath.translate(src, location[0].toFloat(), location[1].toFloat(), dst)
    }
    val m = v.matrix
    if (!m.isIdentity) {
        Matrix(dst).setFrom(m)
        MatrixMath.apply(src, dst)
    }
}

object DeviceQuirks {
    val defaultConfig: ComposeModifier = ComposeModifier(SwitchedContentLambda(14), false, -817392535)
    val alternateConfig: ComposeModifier = ComposeModifier(SwitchedContentLambda(15), false, 1778169501)
    val fallbackConfig: ComposeModifier = ComposeModifier(SwitchedContentLambda(16), false, 345361695)

    suspend fun collectBytes(body: OutgoingBody, output: BytePipe): OutgoingBody {
        // Byte-array and empty bodies close output at once and come back unchanged; channel bodies
        // are handed with output and a new pipe to ChannelCopy.pipe and come back wrapped with
        // that pipe.
        return when (body) {
            is ByteArrayBody -> {
                val bytes = body.bytes()
                output.writeFully(bytes, 0, bytes.size)
                output.flushAndClose()
                body
            }
            is ReadChannelBody -> {
                val pipe = BytePipe(false)
                ChannelCopy.pipe(body.readFrom(), output, pipe)
                BodyWithChannel(body, pipe)
            }
            is WriteChannelBody -> {
                val pipe = BytePipe(false)
                val producer = GlobalTaskScope.writer(BackgroundDispatchers.io) { body.writeTo(channel) }
                ChannelCopy.pipe(producer.channel, output, pipe)
                BodyWithChannel(body, pipe)
            }
            is EmptyBody -> {
                output.flushAndClose()
                body
            }
        }
    }

    fun processFlagBitmask(source: StreamSource): StreamFlow {
        val hc = ChannelFlags(source, null, 2)
        return FlowBuffers.channelFlow(SuspendDispatcher(11, hc), -2)
    }

    fun isGoogleDevice(): Boolean {
        if (!Build.MANUFACTURER.equals("Google", ignoreCase = true) &&
            !Build.BRAND.equals("Google", ignoreCase = true)
        ) return false
        val model = Build.MODEL.uppercase(Locale.ROOT)
        return ExtraSupportedSurfaceCombinationsQuirk.c.contains(model)
    }

    fun isSamsungDevice(): Boolean {
        if (!Build.MANUFACTURER.equals("Samsung", ignoreCase = true) &&
            !Build.BRAND.equals("Samsung", ignoreCase = true)
        ) return false

        val model = Build.MODEL.uppercase(Locale.ROOT)
        val prefixes = ExtraSupportedSurfaceCombinationsQuirk.d
        for (prefix in prefixes) {
            // Unlike the Google check, a Samsung model matches when any entry appears anywhere in
            // it, compared case-sensitively against the uppercased model.
            if (model.contains(prefix, false)) return true
        }
        return false
    }
}
