/*
 * Reads TLS records from a byte channel: one type byte, a two-byte big-endian version, a two-byte
 * big-endian length, then exactly that many body bytes, with a length above the limit rejected
 * before any body is read. The abstract decoder serves as both the Decoder and the
 * CompositeDecoder, so structure and inline calls hand back the same object. Every primitive read
 * fails until a subclass overrides it. Every element read ignores descriptor and index and
 * forwards to the matching plain decode call, so a subclass only needs to supply the plain ones.
 */
package unnamed

import io.ktor.network.tls.TLSException
import io.ktor.network.tls.TLSRecord
import io.ktor.network.tls.TLSRecordType
import io.ktor.network.tls.TLSVersion
import io.ktor.utils.io.ByteReadChannel
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder

/** Largest TLS record body that is accepted. */
private const val MAX_TLS_FRAME_SIZE = 18432

/** Reads a big-endian unsigned 16-bit value, one byte at a time. */
suspend fun ByteReadChannel.readUnsignedShort(): Int {
    // Masking with 0xff turns the signed byte into 0..255: bytes 0xFF and 0x10 give 255 shl 8 plus
    // 16, which is 65296, not a negative number.
    val high = readByte().toInt() and 0xff
    val low = readByte().toInt() and 0xff
    return (high shl 8) + low
}

suspend fun ByteReadChannel.readTLSRecord(): TLSRecord {
    val type = TLSRecordType.byCode(readByte().toInt() and 0xff)
    val version = readTLSVersion()
    // The result is already in 0..65535, so the mask leaves it unchanged.
    val length = readUnsignedShort() and 0xffff
    // A length of 18432 is accepted and 18433 throws, so an oversized length never leads to a
    // large read.
    if (length > MAX_TLS_FRAME_SIZE) throw TLSException("Illegal TLS frame size: $length")
    // The body is read into a packet of exactly the declared length, so the next record starts
    // right after it.
    val packet = readPacket(length)
    return TLSRecord(type, version, packet)
}

suspend fun ByteReadChannel.readTLSVersion(): TLSVersion =
    TLSVersion.byCode(readUnsignedShort() and 0xffff)

@ExperimentalSerializationApi
abstract class AbstractPrimitiveDecoder : Decoder, CompositeDecoder {
    override fun decodeBoolean(): Boolean = failUnsupported()

    override fun decodeInt(): Int = failUnsupported()

    override fun decodeString(): String = failUnsupported()

    override fun decodeByte(): Byte = failUnsupported()

    override fun decodeShort(): Short =failUnsupported()

    override fun decodeLong(): Long = failUnsupported()

    override fun decodeEnum(
        enumDescriptor: SerialDescriptor
    ): Int = failUnsupported()

    override fun decodeFloat(): Float = failUnsupported()

    override fun decodeDouble(): Double = failUnsupported()

    override fun decodeChar(): Char = failUnsupported()

    // Returning this means nested structures are read from the same object and its state, and
    // endStructure has nothing to undo.
    override fun beginStructure(descriptor: SerialDescriptor): CompositeDecoder  = this

    override fun endStructure(descriptor: SerialDescriptor) {}

    override fun decodeInline(descriptor: SerialDescriptor): Decoder = this

    // Returns Nothing, so a single throwing call fits every primitive return type; it is open so
    // subclasses can change the failure.
    open fun failUnsupported(): Nothing =
        throw SerializationException("${this::class} can't retrieve untyped values")

    override fun decodeBooleanElement(
        descriptor: SerialDescriptor,
        index: Int
    ): Boolean = decodeBoolean()

    override fun decodeByteElement(
        descriptor: SerialDescriptor,
        index: Int
    ): Byte = decodeByte()

    override fun decodeShortElement(
        descriptor: SerialDescriptor,
        index: Int
    ): Short = decodeShort()

    override fun decodeIntElement(descriptor: SerialDescriptor, index: Int): Int = decodeInt()

    override fun decodeLongElement(descriptor: SerialDescriptor, index: Int): Long = decodeLong()

    override fun decodeFloatElement(
        descriptor: SerialDescriptor,
        index: Int
    ): Float = decodeFloat()

    override fun decodeDoubleElement(
        descriptor: SerialDescriptor,
        index: Int
    ): Double = decodeDouble()

    override fun decodeCharElement(descriptor: SerialDescriptor, index: Int): Char = decodeChar()

    override fun decodeStringElement(
        descriptor: SerialDescriptor,
        index: Int
    ): String = decodeString()

    // Uses the element's own descriptor, not the containing one, for the inline value.
    override fun decodeInlineElement(descriptor: SerialDescriptor, index: Int): Decoder =
        decodeInline(descriptor.getElementDescriptor(index))

    @ExperimentalSerializationApi
    override fun <T : Any> decodeNullableSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        deserializer: DeserializationStrategy<T?>,
        previousValue: T?
    ): T? {
        // A nullable target deserializer reads the value itself, null included, so no not-null
        // mark is checked.
        val isNullabilitySupported = deserializer.descriptor.isNullable
        // Otherwise null comes back only if decodeNotNullMark returns false, which the base class
        // never does.
        return if (isNullabilitySupported || decodeNotNullMark()) decodeSerializableValue(deserializer) else null
    }

    // previousValue is ignored, so an element decoded again is replaced rather than merged.
    override fun <T> decodeSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        deserializer: DeserializationStrategy<T>,
        previousValue: T?
    ): T = decodeSerializableValue(deserializer)

    // Reports every value as present; a subclass must override this for non-null deserializers to
    // ever receive null.
    override fun decodeNotNullMark(): Boolean = true
}
