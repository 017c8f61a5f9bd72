/*
 * Shared serializer logic for reading a Parcelable array out of a Bundle. readParcelableArray
 * accepts only a BundleDecoder, taking the bundle and current key from it. Any other decoder is
 * reported through Preconditions2.fail with the descriptor name and the decoder.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import kotlin.jvm.internal.ClassReference;

public abstract class ParcelableArrayCodec implements KSerializer {
    public static final SerialDescriptor parcelableArraySerializer =
            DescriptorBuilders.build("kotlin.Array<android.os.Parcelable>", new SerialDescriptor[0]);

    public static Parcelable[] readParcelableArray(Decoder
                                                        decoder) {
        BundleDecoder loader;
        if (decoder instanceof BundleDecoder) {
            loader = (BundleDecoder) decoder;
        } else {
            loader = null;
        }
        if (loader != null) {
            Bundle bundle = loader.bundle;
            String key = loader.key;
            ClassReference classReference = KotlinReflection.createKClass(Parcelable.class);
            // Forces a NullPointerException when the decoder has no current key, before any bundle
            // lookup.
            key.getClass();

            Class helper = ClassMapping.javaClassOf(classReference);
            Parcelable[] array;
            // From API 34 the typed lookup is used with the Parcelable class. Older releases fall
            // back to the untyped getParcelableArray.
            if (Build.VERSION.SDK_INT >= 34) {
                array = (Parcelable[]) DeviceUtils.getParcelableArray(bundle, key, helper);
            } else {
                array = bundle.getParcelableArray(key);
            }
            // A missing or null entry is an error, not an empty array; throwMissingKey reports the
            // key.
            if (array == null) {
                BundleErrors.throwMissingKey(key);
                throw null;
            }
            return array;
        }
        Preconditions2.fail(DecoderMessages.wrongDecoder(parcelableArraySerializer.name, decoder));
        return null;
    }
}
