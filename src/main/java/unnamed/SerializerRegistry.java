/*
 * A static table from Kotlin class references to built-in serializers is built once when the class
 * initializes. Primitives, their arrays, the unsigned types, Unit and Void are always entered. A
 * few more types are entered inside guarded blocks, so they are skipped when their classes cannot
 * be loaded. checkSerialName scans this table's serializers and rejects a serial name that one of
 * them already declares in its descriptor.
 */
package unnamed;

import kotlin.time.Duration;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlin.uuid.Uuid;
import kotlin.jvm.internal.ClassReference;

public abstract class SerializerRegistry {
    /**
     * Assigned once, from build(), at the end of the static block below; checkSerialName reads
     * only its values.
     */
    public static final SerializerMap serializers;

    static {
        SerializerMap map = new SerializerMap();
        // Keys come from KotlinReflection.createKClass. Primitive entries use the TYPE field, so
        // the key is the primitive class: Integer.TYPE is int, not Integer.
        map.put(KotlinReflection.createKClass(String.class), StringCodec.INSTANCE);
        map.put(KotlinReflection.createKClass(Character.TYPE), CharCodec.INSTANCE);
        map.put(KotlinReflection.createKClass(char[].class), CharArrayCodec.INSTANCE);
        map.put(KotlinReflection.createKClass(Double.TYPE), DoubleCodec.INSTANCE);
        map.put(KotlinReflection.createKClass(double[].class), DoubleArrayCodec.INSTANCE);
        map.put(KotlinReflection.createKClass(Float.TYPE), FloatCodec.INSTANCE);
        map.put(KotlinReflection.createKClass(float[].class), FloatArrayCodec.INSTANCE);
        map.put(KotlinReflection.createKClass(Long.TYPE), LongCodec.INSTANCE);
        map.put(KotlinReflection.createKClass(long[].class), LongArrayAdapter.INSTANCE);
        map.put(KotlinReflection.createKClass(UnsignedLong.class), UnsignedLongCodec.INSTANCE);
        map.put(KotlinReflection.createKClass(Integer.TYPE), IntCodec.INSTANCE);
        map.put(KotlinReflection.createKClass(int[].class), IntArrayCodec.INSTANCE);
        map.put(KotlinReflection.createKClass(UnsignedInt.class), UnsignedIntCodec.INSTANCE);
        map.put(KotlinReflection.createKClass(Short.TYPE), ShortCodec.INSTANCE);
        map.put(KotlinReflection.createKClass(short[].class), ShortArrayCodec.INSTANCE);
        map.put(KotlinReflection.createKClass(UnsignedShort.class), UnsignedShortCodec.INSTANCE);
        map.put(KotlinReflection.createKClass(Byte.TYPE), ByteCodec.INSTANCE);
        map.put(KotlinReflection.createKClass(byte[].class), ByteArrayCodec.INSTANCE);
        map.put(KotlinReflection.createKClass(UnsignedByte.class), UnsignedByteCodec.INSTANCE);
        map.put(KotlinReflection.createKClass(Boolean.TYPE), BooleanCodec.INSTANCE);
        map.put(KotlinReflection.createKClass(boolean[].class), BooleanArrayCodec.INSTANCE);
        map.put(KotlinReflection.createKClass(kotlin.Unit.class), UnitCodec.INSTANCE);
        map.put(KotlinReflection.createKClass(Void.class), VoidCodec.INSTANCE);
        // The following types may be absent at runtime and are only registered when present
        try {
            // Creating the key and reading Dispatchers4.DEFAULT both happen before put. If either
            // class is missing, NoClassDefFoundError is raised before anything is entered and the
            // entry is skipped.
            ClassReference dispatchersClass = KotlinReflection.createKClass(Duration.class);
            Duration.Companion defaultHelper = Dispatchers4.DEFAULT;
            map.put(dispatchersClass, Dispatchers4Codec.INSTANCE);
        } catch (NoClassDefFoundError ignored) {
        }
        try {
            // Each optional type has its own try block, so one absent class skips only its own
            // entry and the rest are still registered.
            map.put(KotlinReflection.createKClass(UnsignedLongArray.class), UnsignedLongArrayCodec.INSTANCE);
        } catch (NoClassDefFoundError ignored) {
        }
        try {
            map.put(KotlinReflection.createKClass(UnsignedIntArray.class), UnsignedIntArrayCodec.INSTANCE);
        } catch (NoClassDefFoundError ignored) {
        }
        try {
            map.put(KotlinReflection.createKClass(UnsignedShortArray.class), UnsignedShortArrayCodec.INSTANCE);
        } catch (NoClassDefFoundError ignored) {
        }
        try {
            map.put(KotlinReflection.createKClass(UnsignedByteArray.class), ByteArrayAdapter.DEFAULT);
        } catch (NoClassDefFoundError ignored) {
        }
        try {
            map.put(KotlinReflection.createKClass(Uuid.class), UuidCodec.INSTANCE);
        } catch (NoClassDefFoundError ignored) {
        }
        try {
            ClassReference optionalKeyClass = KotlinReflection.createKClass(OptionalKeyType.class);
            // Reading OptionalKeyType.DEFAULT forces that type to load before put, which follows
            // the same skip-if-absent pattern as Duration above.
            OptionalKeyType defaultValue = OptionalKeyType.DEFAULT;
            map.put(optionalKeyClass, OptionalKeyCodec.INSTANCE);
        } catch (NoClassDefFoundError ignored) {
        }
        // build() runs after every optional entry has been tried, so the table holds whichever of
        // them loaded.
        serializers = map.build();
    }

    /**
     * Compares serialName with each registered serializer's descriptor serial name using equals.
     * On the first match it raises through ThrowHelper.throwIllegalArgument; a name that no entry
     * uses returns normally.
     */
    public static final void checkSerialName(String serialName) {
        for (Object o : serializers.values()) {
            KSerializer it = (KSerializer) o;
            if (serialName.equals(it.getDescriptor().getSerialName())) {
                // The message names the clashing serializer's simple class name and passes through
                // TextFormatting.trimIndent before it is raised.
                String message = "\n                The name of serial descriptor should uniquely identify associated serializer.\n                For serial name "
                        + serialName + " there already exists "
                        + KotlinReflection.createKClass(it.getClass()).getSimpleName()
                        + ".\n                Please refer to SerialDescriptor documentation for additional information.\n            ";
                ThrowHelper.throwIllegalArgument(TextFormatting.trimIndent(message));
                // If the helper returns, the scan stops at the first matching serializer.
                break;
            }
        }
    }
}
