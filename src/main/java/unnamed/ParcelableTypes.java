/*
 * Builds shared schema descriptors and adapters for Parcelable, CharSequence, Serializable and
 * IBinder values once, when the class is initialized. Four descriptors come straight from
 * polymorphic serializers over those types. The static block then builds, for both Parcelable and
 * CharSequence, a DefaultConverter for single values and a StringCodec for lists. Each comes in a
 * form built on the type's own value serializer and a form built on a polymorphic serializer. It
 * ends with three container descriptors for Parcelable that differ only in their element
 * serializer. Every field is final and is assigned exactly once.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.Objects;

public abstract class ParcelableTypes {
    /**
     * These four initializers run before the static block, because static initializers run in
     * textual order.
     */
    public static final SchemaNode charSequenceType = new PolymorphicTypeSerializer(KotlinReflection.createKClass(CharSequence.class)).getDescriptor();
    public static final SchemaNode parcelableType = new PolymorphicTypeSerializer(KotlinReflection.createKClass(Parcelable.class)).getDescriptor();
    public static final SchemaNode serializableType = new PolymorphicTypeSerializer(KotlinReflection.createKClass(Serializable.class)).getDescriptor();
    public static final SchemaNode binderType = new PolymorphicTypeSerializer(KotlinReflection.createKClass(IBinder.class)).getDescriptor();
    public static final DefaultConverter parcelableAdapter;
    public static final DefaultConverter parcelableNullableAdapter;
    public static final StringCodec parcelableListAdapter;
    public static final StringCodec parcelableNullableListAdapter;
    public static final DefaultConverter charSequenceAdapter;
    public static final DefaultConverter charSequenceNullableAdapter;
    public static final StringCodec charSequenceListAdapter;
    public static final StringCodec charSequenceNullableListAdapter;
    public static final SchemaNode parcelableContainerType;
    public static final SchemaNode polymorphicParcelableContainerType;
    public static final SchemaNode nullableParcelableContainerType;

    static {
        TypeSerializer parcelableSerializer = ParcelableValueSerializer.INSTANCE;
        KotlinReflection.createKClass(Parcelable.class);
        // getClass makes a null ParcelableValueSerializer.INSTANCE throw NullPointerException
        // during class initialization.
        parcelableSerializer.getClass();
        parcelableAdapter = new DefaultConverter(parcelableSerializer.getDescriptor(), 0);
        TypeSerializer polymorphicSerializer = new PolymorphicTypeSerializer(KotlinReflection.createKClass(Parcelable.class));
        KotlinReflection.createKClass(Parcelable.class);
        // requireNonNull turns a null descriptor into a NullPointerException, which makes class
        // initialization fail with ExceptionInInitializerError.
        parcelableNullableAdapter = new DefaultConverter(Objects.requireNonNull(polymorphicSerializer.getDescriptor()), 0);
        parcelableListAdapter = new StringCodec(parcelableSerializer.getDescriptor());
        PolymorphicTypeSerializer polymorphicSerializer2 = new PolymorphicTypeSerializer(KotlinReflection.createKClass(Parcelable.class));
        parcelableNullableListAdapter = new StringCodec(polymorphicSerializer2.getDescriptor());
        TypeSerializer charSequenceSerializer = CharSequenceValueSerializer.INSTANCE;
        KotlinReflection.createKClass(CharSequence.class);
        charSequenceAdapter = new DefaultConverter(Objects.requireNonNull(charSequenceSerializer.getDescriptor()), 0);
        TypeSerializer polymorphicSerializer3 = new PolymorphicTypeSerializer(KotlinReflection.createKClass(CharSequence.class));
        KotlinReflection.createKClass(CharSequence.class);
        charSequenceNullableAdapter = new DefaultConverter(Objects.requireNonNull(polymorphicSerializer3.getDescriptor()), 0);
        // This list adapter takes the static CharSequenceValueSerializer.DESCRIPTOR rather than
        // calling getDescriptor on the serializer used for charSequenceAdapter.
        charSequenceListAdapter = new StringCodec(CharSequenceValueSerializer.DESCRIPTOR);
        PolymorphicTypeSerializer polymorphicSerializer4 = new PolymorphicTypeSerializer(KotlinReflection.createKClass(CharSequence.class));
        charSequenceNullableListAdapter = new StringCodec(polymorphicSerializer4.getDescriptor());
        SerializedContainerFactory containers = SerializedContainer.Companion;
        // The three container descriptors use the Parcelable value serializer, a polymorphic
        // Parcelable serializer and a nullable polymorphic one, in that order.
        parcelableContainerType = containers.serializer(parcelableSerializer).getDescriptor();
        polymorphicParcelableContainerType = containers.serializer(new PolymorphicTypeSerializer(KotlinReflection.createKClass(Parcelable.class))).getDescriptor();
        nullableParcelableContainerType = containers.serializer(NullableSerializers.nullable(new PolymorphicTypeSerializer(KotlinReflection.createKClass(Parcelable.class)))).getDescriptor();
    }
}
