// TlsUtilKt's set-aside members. This file stays out of the build.
//
// TlsUtilKt is R8's merge of top-level functions of several original files (a Compose label, Ktor's
// TLS record writers, a list helper); like UiHelpers' members (UiHelpersSetAside.java), the members
// below have no caller that anything creates, and each needs more than small mends:
//  defaultInstance       no caller (the Java files read other classes' defaultInstance); DefaultHolder
//                        has no (value, factory) constructor
//  vectorOf              caller: AppHelpers2.interpolatePath, which nothing calls; FloatVector is
//                        abstract, and the caller casts the result to CubicCurve (missing)
//  ComposeLabel          callers: CameraUseCases.showContactAction (called only by its own restart
//                        lambda, ComposeLambda3 kind 1), ComposeLabelLambda (created by nothing) and
//                        UiHelpersSetAside; needs LabelContent, ThemeBundle, ThemeColors2, NodeModifiers,
//                        ComposePadding, ComposeModifier (missing) and Composer internals
//  writePadded, writeEcPoint, writeRecord, writeHandshakeHeader
//                        no caller (ActionSuspendLambda.kt calls RecordWriter.writeRecord); Ktor's
//                        internal TLS writers over okio/ktor-io internals (BufferSink segments,
//                        WriteChannel, ChannelWrites, BufferWrites)
// The lines below are those members as TlsUtilKt.kt had them (the BoxKt import was added for ComposeLabel).

package unnamed

import androidx.compose.foundation.layout.BoxKt;
import io.ktor.network.tls.TLSException
import java.security.spec.ECPoint

internal object TlsUtilKtSetAside {

@JvmField
val defaultInstance = DefaultHolder(null, DefaultFactory())

fun vectorOf(f1: Float, f2: Float, f3: Float, f4: Float, f5: Float, f6: Float, f7: Float, f8: Float) =
    FloatVector(floatArrayOf(f1, f2, f3, f4, f5, f6, f7, f8))

fun ComposeLabel(
    padding: Float,
    content: LabelContent,
    modifier: ComposeModifier,
    onClick: Function0<Any?>?,
    label: String,
    verticalAlignment: ComposePadding,
    contentComposeModifier: ComposeModifier,
    composer: UiComposer,
    wrapperContentWidth: Int
) {
    val resolvedModifier: ComposePadding
    composer.startRestartGroup(1204094720)
    var modifier2 = wrapperContentWidth
    // Each two-bit slot of the flags is filled from a change check only when the caller left it
    // unset (00); bit 1 of a slot means changed, bit 0 means unchanged.
    if (wrapperContentWidth and 6 == 0) {
        modifier2 = wrapperContentWidth or if (composer.changedFloat(padding)) 4 else 2
    }
    if (wrapperContentWidth and 48 == 0) {
        modifier2 = modifier2 or if (composer.changed(content)) 32 else 16
    }
    if (wrapperContentWidth and 384 == 0) {
        modifier2 = modifier2 or if (composer.changedInstance(modifier)) 256 else 128
    }
    if (wrapperContentWidth and 3072 == 0) {
        modifier2 = modifier2 or if (composer.changedInstance(onClick)) 2048 else 1024
    }
    if (wrapperContentWidth and 24576 == 0) {
        modifier2 = modifier2 or if (composer.changed(label)) 16384 else 8192
    }
    // The modifier parameter is always treated as defaulted
    modifier2 = modifier2 or 196608
    if (wrapperContentWidth and 1572864 == 0) {
        modifier2 = modifier2 or if (composer.changedInstance(contentComposeModifier)) 1048576 else 524288
    }
    // Skips the body only when no parameter changed and the composer allows skipping.
    if (composer.shouldExecute(modifier2 and 1, modifier2 and 599187 != 599186)) {
        val remembered = composer.rememberedValue()
        // The interaction source is created once and reused on recomposition through the
        // remembered slot.
        val interactionSource = (if (remembered === ComposerDefaults.EMPTY) {
            ThemeColors2.collectInto(composer)
        } else {
            remembered
        }) as ChannelHolder
        val constraints = PlatformBridge.CENTER
        val mode = DimensionMode.Min
        val baseModifier = MediaViewOptions.DEFAULT
        val outerModifier = Modifier3.horizontalPadding(
            SizeModifiers.fullWidth(SizeModifiers.intrinsicHeight(baseModifier, mode)),
            padding,
            0.0f,
            2
        )
        val measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(constraints, false)
        val outerHash = composer.compoundKeyHash
        // Folds the 64-bit key hash into an int by xoring its high and low halves.
        val outerKeyHash = (outerHash xor (outerHash ushr 32)).toInt()
        val outerLocals = composer.currentLocalMap()
        val outerMaterialized = NodeModifiers.materialize(composer, outerModifier)
        composer.startNode()
        val nodeFactory = UiNodeFactories.CONSTRUCTOR
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        PainterHelpers.updateIfChanged(MultiRoleNodeFactory.SET_MEASURE_POLICY, composer, measurePolicy)
        PainterHelpers.updateIfChanged(MultiRoleNodeFactory.SET_LOCAL_MAP, composer, outerLocals)
        PainterHelpers.updateIfChanged(MultiRoleNodeFactory.SET_KEY_HASH, composer, outerKeyHash)
        PainterHelpers.rememberInit(composer)
        PainterHelpers.updateIfChanged(MultiRoleNodeFactory.SET_MODIFIER, composer, outerMaterialized)
        val constraints3 = PlatformBridge.INNER
        composer.startReplaceGroup(-1659714839)
        val composeModifier3 = PaddingCalculator.padding(
            Modifier3.heightFraction(Modifier3.widthFraction(baseModifier, 1.0f), 1.0f),
            0.0f,
            48.0f,
            0.0f,
            0.0f, 13
        )
        val themeKey = ImportanceFilter.KEY
        var composeModifier4 = ColorBlend.background(
            composeModifier3,
            (composer.consume(themeKey) as ThemeBundle).colors.background,
            (composer.consume(themeKey) as ThemeBundle).shapes.corner
        )
        // The click handling and its ripple are added only when a handler is given; otherwise the
        // background is not clickable.
        if (onClick != null) {
            composeModifier4 = ClickableModifiers.clickable(
                ClipModifiers.clip(composeModifier4, (composer.consume(themeKey) as ThemeBundle).shapes.corner),
                interactionSource,
                StyleDefaults.ripple(
                    false,
                    0.0f,
                    0L,
                    null,
                    255
                ),
                false,
                label,
                ChooserHelper(0),
                onClick,
                4
            )
        }
        composer.end(false)
        val innerPolicy = BoxKt.maybeCachedBoxMeasurePolicy(constraints3, false)
        val innerHash = composer.compoundKeyHash
        val innerKeyHash = (innerHash xor (innerHash ushr 32)).toInt()
        val innerLocals = composer.currentLocalMap()
        val innerMaterialized = NodeModifiers.materialize(composer, composeModifier4)
        composer.startNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        PainterHelpers.updateIfChanged(MultiRoleNodeFactory.SET_MEASURE_POLICY, composer, innerPolicy)
        PainterHelpers.updateIfChanged(MultiRoleNodeFactory.SET_LOCAL_MAP, composer, innerLocals)
        ThemeColors2.encodeAndRelease(
            innerKeyHash,
            composer,
            MultiRoleNodeFactory.SET_KEY_HASH,
            composer
        )
        PainterHelpers.updateIfChanged(MultiRoleNodeFactory.SET_MODIFIER, composer, innerMaterialized)
        // Moves the modifier's flag bits down into the slot layout the render call expects,
        // setting its own low bits to 6.
        modifier.render(Effect.SCOPE, composer, (modifier2 shr 3 and 0x70) or 6)
        composer.end(true)
        val contentColorKey = ContentColors.LOCAL
        LocalProviders.provide(
            ThemeColors2.provides((composer.consume(themeKey) as ThemeBundle).colors.contentColor, contentColorKey),
            ComposeLambdaFactory.rememberLambda(
                -1288326586,
                ResultHolder2(contentComposeModifier, content, onClick, interactionSource, label),
                composer
            ),
            composer,
            56
        )
        composer.end(true)
        resolvedModifier = baseModifier
    } else {
        composer.skipToGroupEnd()
        // On skip, the previously passed value is kept so the restart lambda replays the same
        // arguments.
        resolvedModifier = verticalAlignment
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock =
            ScopeUpdateScope2(padding, content, modifier, onClick, label, resolvedModifier, contentComposeModifier, wrapperContentWidth)
    }
}

/**
 * Writes the big-endian value left-padded with zeros to the byte width of outputLen bits, dropping
 * leading zero bytes first. Example: outputLen 256 gives 32 bytes; a 33-byte BigInteger array with
 * a sign byte 0 is trimmed to 32 and gets no padding.
 */
fun BufferSink.writePadded(value: ByteArray, outputLen: Int) {
    var padLen: Int
    // Rounds bits up to whole bytes, so 521 bits gives 66 bytes.
    val i = (outputLen + 7) ushr 3
    val length = value.size
    var start = 0
    while (true) {
        if (start >= length) {
            // An all-zero or empty value leaves start at -1, which makes the later length and
            // offset arithmetic use one byte past the array.
            start = -1
            break
        } else if (value[start] != 0.toByte()) {
            break
        } else {
            start++
        }
    }
    padLen = i - (value.size - start)
    // A value longer than the target width is written in full without truncation.
    if (padLen > 0) {
        BufferWrites.writeBytes(this, ByteArray(padLen), 0, padLen)
    }
    BufferWrites.writeBytes(this, value, start, value.size - start)
}

/**
 * Emits the uncompressed point form, the 0x04 prefix then X and Y each padded to the field width,
 * preceded by a single length byte.
 */
fun BufferSink.writeEcPoint(point: ECPoint, publicKeyLen: Int) {
    val encoded = BufferSink()
    encoded.writeByte(4.toByte())
    encoded.writePadded(point.getAffineX().toByteArray(), publicKeyLen)
    encoded.writePadded(point.getAffineY().toByteArray(), publicKeyLen)
    // The length byte holds only the low 8 bits, so an encoding longer than 255 bytes would wrap.
    writeByte(encoded.size.toInt().toByte())
    writeAll(encoded)
}

suspend fun WriteChannel.writeRecord(record: TlsRecord) {
    ChannelWrites.writeByte(this, record.type.code.toByte())
    // Major version byte 3 is shared by every TLS record version; the record's version supplies
    // the minor byte.
    ChannelWrites.writeByte(this, 3.toByte())
    ChannelWrites.writeByte(this, record.version.code.toByte())
    // The packet size is narrowed to 16 bits; the caller must keep a record body within that
    // range.
    ChannelWrites.writeShort(this, PacketSizes.remaining(record.packet).toInt().toShort())
    ChannelWrites.writePacket(this, record.packet)
    flush()
}

@Throws(TLSException::class)
fun BufferSink.writeHandshakeHeader(type: HandshakeType, length: Int) {
    // The handshake length is a 24-bit field, 16777215 being the largest value that fits beside
    // the type byte.
    if (length <= 16777215) {
        // Packs the type into the top byte and the length into the low three, so type 1 with
        // length 300 gives 0x0100012C.
        val header = length or (type.code shl 24)
        val segment = writableSegment(4)
        // Bytes are written straight into the segment, so limit and size are advanced by hand
        // afterwards to match.
        segment.data[segment.limit + 0] = (header ushr 24 and 0xFF).toByte()
        segment.data[segment.limit + 1] = (header ushr 16 and 0xFF).toByte()
        segment.data[segment.limit + 2] = (header ushr 8 and 0xFF).toByte()
        segment.data[segment.limit + 3] = (header and 0xFF).toByte()
        segment.limit += 4
        size += 4L
    } else {
        throw TLSException(StringHelpers.concat(length, "TLS handshake size limit exceeded: "))
    }
}
}
