/*
 * Holds unrelated helpers. A Compose layout builds its measure block from a cached box policy. A
 * hit test unpacks 64-bit size, offset and point values into two halves each. One helper ties a
 * composition's disposal to a lifecycle, and another runs the Keccak-f[1600] permutation in place
 * over a 25-word state. The theme readers all go through resolveThemeAttr and either fall back to
 * a default or throw. A stream session is turned into one that holds its body bytes.
 */
package unnamed

import androidx.compose.foundation.layout.BoxKt;
import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import kotlin.Unit
import androidx.compose.ui.Modifier
import androidx.lifecycle.Lifecycle

@Composable
fun composeContent(
    modifier: Modifier,
    reducer: LongReducer = DimensionTokens.TOP_START,
    enabled: Boolean = false,
    content: ContentBlock
): Unit {
    // The measure policy depends only on the alignment reducer and the enabled flag, so it is
    // looked up once per pair rather than built on each recomposition.
    val resolvedColors = BoxKt.maybeCachedBoxMeasurePolicy(reducer, enabled)
    // The measure block is rebuilt only when the resolved spec or the content changes.
    val measureBlock = remember(resolvedColors, content) { LayoutContentLambda(3, resolvedColors, content) }
    SubcomposeHost.layout(modifier, measureBlock)
}

// Checks whether the point lies inside the node's bounds, measured from its position in the root.
fun containsPoint(
    container: BoundsNode,
    point: Long
): Boolean {
    // A detached node has no position in the root, so the test fails early instead of reading
    // coordinates.
    val diff = container.node
    if (!diff.attached) return false
    // The outermost node must be a MeasuredLayoutNode; any other type makes this cast throw
    // ClassCastException.
    val layoutModifierNode = NodeUtils.layoutNodeOf(container).nodes.outer as MeasuredLayoutNode
    if (!layoutModifierNode.intrinsicsNode.attached) {
        return false
    } else {
        // The size packs the width in the high 32 bits and the height in the low 32 bits as
        // integers, while the offset and the point pack float bits the same way.
        val width = (container.size shr 32).toInt()
        val height = (container.size and 0xFFFFFFFFL).toInt()
        val offset = layoutModifierNode.localToRoot(0L)
        val offsetX = Float.fromBits((offset shr 32).toInt())
        val offsetY = Float.fromBits((offset and 0xFFFFFFFFL).toInt())
        val bottom = height + offsetY
        val pointX = Float.fromBits((point shr 32).toInt())
        // Both edges are inclusive. With width 100 and offsetX 10, a pointX of 10 or 110 passes
        // and 110.5 fails.
        if (offsetX <= pointX && pointX <= (width + offsetX)) {
            val pointY = Float.fromBits((point and 0xFFFFFFFFL).toInt())
            if (offsetY <= pointY && pointY <= bottom) {
                return true;
            }
            return false;
        }
        return false;
    }
}

fun disposeOnDestroy(
    composition: HostedComposition,
    lifecycle: TrackedLifecycle
): DisposeAction? {
    val destroyed = Lifecycle.State.DESTROYED
    val i = lifecycle.state
    // DESTROYED is the lowest lifecycle state, so every other state registers the observer. An
    // already destroyed lifecycle is reported and yields null, and nothing is registered.
    if (i.compareTo(destroyed) > 0) {
        val observer = LifecycleEventHandler(3, composition)
        lifecycle.register(observer)
        // The returned action keeps the lifecycle and the observer, which allows the registration
        // to be undone later.
        return DisposeAction(
            13, lifecycle, observer
        )
    } else {
        Failures.report("Cannot configure ", composition, " to disposeComposition at Lifecycle ON_DESTROY: ", lifecycle, "is already destroyed")
    }
    return null
}

val keccakRoundConstants = longArrayOf(
    1L, 32898L, -9223372036854742902L, -9223372034707259392L, 32907L, 2147483649L,
    -9223372034707259263L, -9223372036854743031L, 138L, 136L, 2147516425L, 2147483658L, 2147516555L,
    -9223372036854775669L, -9223372036854742903L, -9223372036854743037L, -9223372036854743038L,
    -9223372036854775680L, 32778L, -9223372034707292150L, -9223372034707259263L, -9223372036854742912L,
    2147483649L, -9223372034707259384L
)

// Keccak-f[1600] permutation: 24 rounds over the 25-word state, done in place.
fun keccakF1600(configBlockState: KeccakState) {
    // The lanes are copied into locals for the 24 rounds and written back only at the end, so the
    // array changes in one step and must hold at least 25 entries.
    val s = configBlockState.words
    var a1 = s[0]
    var a2 = s[1]
    var a3 = s[2]
    var a4 = s[3]
    var a5 = s[4]
    var a6 = s[5]
    var a7 = s[6]
    var a8 = s[7]
    var a9 = s[8]
    var a10 = s[9]
    var a11 = s[10]
    var a12 = s[11]
    var a13 = s[12]
    var a14 = s[13]
    var a15 = s[14]
    var a16 = s[15]
    var a17 = s[16]
    var a18 = s[17]
    var a19 = s[18]
    var a20 = s[19]
    var a21 = s[20]
    var a22 = s[21]
    var a23 = s[22]
    var a24 = s[23]
    var a25 = s[24]
    for (round in 0 until 24) {
        // theta
        val c0 = a1 xor a6 xor a11 xor a16 xor a21
        val c1 = a2 xor a7 xor a12 xor a17 xor a22
        val c2 = a3 xor a8 xor a13 xor a18 xor a23
        val c3 = a4 xor a9 xor a14 xor a19 xor a24
        val c4 = a5 xor a10 xor a15 xor a20 xor a25
        val d0 = c4 xor c1.rotateLeft(1)
        val d1 = c0 xor c2.rotateLeft(1)
        val d2 = c1 xor c3.rotateLeft(1)
        val d3 = c2 xor c4.rotateLeft(1)
        val d4 = c3 xor c0.rotateLeft(1)

        // rho and pi
        val b0 = a1 xor d0
        val b1 = (a2 xor d1).rotateLeft(1)
        val b2 = (a7 xor d1).rotateLeft(44)
        val b3 = (a10 xor d4).rotateLeft(20)
        val b4 = (a23 xor d2).rotateLeft(61)
        val b5 = (a15 xor d4).rotateLeft(39)
        val b6 = (a21 xor d0).rotateLeft(18)
        val b7 = (a3 xor d2).rotateLeft(62)
        val b8 = (a13 xor d2).rotateLeft(43)
        val b9 = (a14 xor d3).rotateLeft(25)
        val b10 = (a20 xor d4).rotateLeft(8)
        val b11 = (a24 xor d3).rotateLeft(56)
        val b12 = (a16 xor d0).rotateLeft(41)
        val b13 = (a5 xor d4).rotateLeft(27)
        val b14 = (a25 xor d4).rotateLeft(14)
        val b15 = (a22 xor d1).rotateLeft(2)
        val b16 = (a9 xor d3).rotateLeft(55)
        val b17 = (a17 xor d1).rotateLeft(45)
        val b18 = (a6 xor d0).rotateLeft(36)
        val b19 = (a4 xor d3).rotateLeft(28)
        val b20 = (a19 xor d3).rotateLeft(21)
        val b21 = (a18 xor d2).rotateLeft(15)
        val b22 = (a12 xor d1).rotateLeft(10)
        val b23 = (a8 xor d2).rotateLeft(6)
        val b24 = (a11 xor d0).rotateLeft(3)

        // chi
        val first = b0 xor (b2.inv() and b8)
        a2 = (b8.inv() and b20) xor b2
        a3 = (b20.inv() and b14) xor b8
        a4 = b20 xor (b14.inv() and b0)
        a5 = b14 xor (b2 and b0.inv())
        a7 = (b24.inv() and b17) xor b3
        a6 = b19 xor (b3.inv() and b24)
        a9 = b17 xor (b4.inv() and b19)
        a10 = (b19.inv() and b3) xor b4
        a11 = b1 xor (b23.inv() and b9)
        a8 = (b17.inv() and b4) xor b24
        a12 = (b9.inv() and b10) xor b23
        a13 = b9 xor (b10.inv() and b6)
        a15 = b6 xor (b1.inv() and b23)
        a16 = b13 xor (b18.inv() and b22)
        a14 = b10 xor (b6.inv() and b1)
        a17 = (b22.inv() and b21) xor b18
        a18 = b22 xor (b21.inv() and b11)
        a20 = b11 xor (b13.inv() and b18)
        a21 = b7 xor (b16.inv() and b5)
        a19 = b21 xor (b11.inv() and b13)
        a24 = b12 xor (b15.inv() and b7)
        // iota
        a1 = first xor keccakRoundConstants[round]
        a22 = (b5.inv() and b12) xor b16
        a23 = b5 xor (b12.inv() and b15)
        a25 = b15 xor (b7.inv() and b16)
    }
    s[0] = a1
    s[1] = a2
    s[2] = a3
    s[3] = a4
    s[4] = a5
    s[5] = a6
    s[6] = a7
    s[7] = a8
    s[8] = a9
    s[9] = a10
    s[10] = a11
    s[11] = a12
    s[12] = a13
    s[13] = a14
    s[14] = a15
    s[15] = a16
    s[16] = a17
    s[17] = a18
    s[18] = a19
    s[19] = a20
    s[20] = a21
    s[21] = a22
    s[22] = a23
    s[23] = a24
    s[24] = a25
}

fun resolveThemeAttr(theme: Resources.Theme, attr: Int): TypedValue? {
    val typedValue = TypedValue()
    // Passing true makes the theme follow references to their final value. An attribute the theme
    // does not set gives null.
    val resolved = theme.resolveAttribute(attr, typedValue, true)
    return if (resolved) typedValue else null
}

fun resolveThemeBoolean(theme: Resources.Theme, attr: Int, defaultValue: Boolean): Boolean {
    val typedValue = resolveThemeAttr(theme, attr)
    // A missing attribute or one of any type other than boolean falls back to the default. Only a
    // non-zero data value counts as true.
    if (typedValue == null || !(typedValue.type == TypedValue.TYPE_INT_BOOLEAN)) {
        return defaultValue
    } else {
        return if (typedValue.data != 0) true else false
    }
}

fun resolveThemeInt(context: Context, attr: Int, defaultValue: Int): Int {
    val typedValue = resolveThemeAttr(context.theme, attr)
    // Only values whose type is 16 are returned as data, and every other type gives the default.
    return if (typedValue == null || typedValue.type != 16) {
        defaultValue
    } else {
        typedValue.data
    }
}

fun requireThemeAttr(attr: Int, context: Context, errorMessageSuffix: String?): TypedValue {
    // A null suffix is formatted as the text "null". getResourceName throws NotFoundException when
    // attr is not a known resource id.
    return resolveThemeAttr(context.theme, attr) ?: throw IllegalArgumentException(
       String.format("%1\$s requires a value for the %2\$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).", errorMessageSuffix, context.getResources().getResourceName(attr))
    )
}

fun requireViewThemeAttr(view: View, attr: Int): TypedValue {
    val context: Context = view.context
    // The runtime class is used, so a subclass names itself. Anonymous and local classes have no
    // canonical name, so the message shows null.
    val clazz: Class<out View> = view::class.java
    return requireThemeAttr(attr, context, clazz.getCanonicalName())
}

suspend fun serializeSuspending(sendDataBlocking2: StreamSession): ByteBodySession {
    // Sessions that already hold their body bytes are returned unchanged.
    if (sendDataBlocking2 is ByteBodySession) {
        return sendDataBlocking2
    }
    // The whole body channel is read before returning, so this suspends until the channel ends.
    val byteReadChannel = sendDataBlocking2.body().channel();
    val packet = ChannelReads.readAll(byteReadChannel)
    val bytes = Transformer3.toBytes(packet, -1)
    // The new session keeps the source, the metadata and the body, and adds the collected bytes.
    return ByteBodySession(sendDataBlocking2.source, sendDataBlocking2.metadata(), sendDataBlocking2.body(), bytes)
}
