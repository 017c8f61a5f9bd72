/*
 * Builds shared serialization helpers once, when the class is first loaded: two string codecs made
 * from descriptors, the adapters of six primitive types read from their companions, and a default
 * converter over the string codec's descriptor. The static block sets every field once, so all
 * readers get the same instances.
 */
package unnamed;

import java.util.Objects;
import reflect.KotlinClasses;

public abstract class AdapterDefaults {
    public static final StringCodec       constantsCodec;
    public static final StringCodec       stringCodec;
    public static final TypeAdapter       booleanAdapter;
    public static final TypeAdapter       byteAdapter;
    public static final TypeAdapter       doubleAdapter;
    public static final TypeAdapter       floatAdapter;
    public static final TypeAdapter       intAdapter;
    public static final TypeAdapter       longAdapter;
    public static final DefaultConverter defaultConverter;

    static {
        StringConstants constants = StringConstants.INSTANCE;
        constantsCodec = new StringCodec(StringConstants.descriptor);
        Codec codec = StringCodecs.codec;
        stringCodec = new StringCodec(StringCodecs.descriptor);
        booleanAdapter = BooleanType.Companion.adapter;
        byteAdapter = ByteType.Companion.adapter;
        doubleAdapter = DoubleType.Companion.adapter;
        floatAdapter = FloatType.Companion.adapter;
        intAdapter = IntType.Companion.adapter;
        longAdapter = LongType.Companion.adapter;
        KotlinClasses.get(String.class);
        // If descriptor() returns null, requireNonNull throws here, the static block fails, and
        // the class cannot be used.
        defaultConverter = new DefaultConverter(Objects.requireNonNull(codec.descriptor()), 0);
    }
}
