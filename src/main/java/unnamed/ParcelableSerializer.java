/*
 * kotlinx.serialization serializer that stores a Parcelable directly in an Android Bundle under a
 * key, instead of encoding its fields. It works only with the Loader decoder and the BundleEncoder
 * encoder, each of which carries a bundle and a key. Any other decoder or encoder goes to
 * Preconditions2.fail with a message naming the descriptor and the codec.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.KSerializer;

import android.os.Bundle;
import android.os.Parcelable;

public final class ParcelableSerializer implements KSerializer {
    /**
     * Shared instance. Its descriptor is named "android.os.Parcelable" and has no element
     * descriptors.
     */
    public static final ParcelableSerializer INSTANCE = new ParcelableSerializer();
    public final BuiltDescriptor descriptor;

    public ParcelableSerializer() {
        this.descriptor = Descriptors.build("android.os.Parcelable", new SerialDescriptor[0]);
    }

    @Override
    public final Parcelable deserialize(FieldDecoder decoder) {
        Object object;
        if (decoder instanceof Loader) {
            Loader loader = (Loader) decoder;
            object = loader.bundle;
            String string = loader.key;
            // The value is looked up by key with a type token for the Parcelable class. A missing
            // or null entry is reported through DecodeErrors.missingKey with that key.
            object = (Parcelable)BundleReader.read((Bundle)object, string, TypeTokens.of(KotlinReflection.createKClass(Parcelable.class)));
            if (object == null) {
                DecodeErrors.missingKey(string);
                throw null;
            }
            return (Parcelable) object;
        }
        Preconditions2.fail(SerializerMessages.unsupportedDecoder(this.descriptor.serialName, decoder));
        return null;
    }

    @Override
    public final void serialize(FieldEncoder encoder, Object object) {
        // The cast throws ClassCastException for a value that is not a Parcelable.
        encodeParcelable(encoder, (Parcelable) object);
    }

    public final void encodeParcelable(FieldEncoder encoder, Parcelable parcelable) {
        // The getClass calls reject a null parcelable or a null key with NullPointerException
        // before anything is written to the bundle.
        parcelable.getClass();
        if (encoder instanceof BundleEncoder) {
            BundleEncoder bundleEncoder = (BundleEncoder) encoder;
            Bundle bundle = bundleEncoder.bundle;
            String string = bundleEncoder.key;
            string.getClass();
            bundle.putParcelable(string, parcelable);
            return;
        }
        Preconditions2.fail(SerializerMessages.unsupportedEncoder(this.descriptor.serialName, encoder));
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return this.descriptor;
    }
}
