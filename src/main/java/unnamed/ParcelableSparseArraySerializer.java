/*
 * Serializer for a SparseArray of Parcelable values that bypasses element-wise encoding. It works
 * only with the Bundle-backed BundleEncoder and Loader, and reads or writes the whole array under
 * their key in one Bundle call. Any other encoder or decoder produces an error built from the
 * descriptor's serial name.
 */
package unnamed;

import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.SparseArray;
import kotlin.jvm.internal.ClassReference;

public final class ParcelableSparseArraySerializer implements KSerializer {
    public static final ParcelableSparseArraySerializer INSTANCE = new ParcelableSparseArraySerializer();
    /**
     * The descriptor has no child elements, because the array is stored as a single Bundle entry.
     */
    public static final GeneratedSerialDescriptor descriptor = SerialDescriptors.create("android.util.SparseArray<android.os.Parcelable>", new SerialDescriptor[0]);

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        encodeSparseArray(encoder, (SparseArray) value);
    }

    @Override
    public final SparseArray deserialize(Decoder decoder) {
        // Only a Loader carries the Bundle and key needed here; any other Decoder goes to the
        // error path.
        Loader loader = decoder instanceof Loader ? (Loader) decoder : null;
        if (loader == null) {
            Preconditions2.throwError(SerializerErrors.createDecodeException(descriptor.serialName, decoder));
            return null;
        }
        Bundle bundle = loader.bundle;
        String key = loader.key;
        ClassReference parcelableReference = KotlinReflection.createKClass(Parcelable.class);
        Class parcelableClass = KClassConverter.toJavaClass(parcelableReference);
        // On SDK 34 and later, the lookup passes the Parcelable class through DeviceUtils; older
        // levels use the untyped Bundle getter.
        SparseArray sparseArray = Build.VERSION.SDK_INT >= 34 ? DeviceUtils.getSparseParcelableArray(bundle, key, parcelableClass) : bundle.getSparseParcelableArray(key);
        if (sparseArray != null) {
            return sparseArray;
        }
        // A null array, such as when the key is absent, is reported through throwMissingSavedState
        // instead of being returned.
        QrCodeUi.throwMissingSavedState(key);
        throw null;
    }

    public final void encodeSparseArray(Encoder encoder, SparseArray value) {
        BundleEncoder bundleEncoder = encoder instanceof BundleEncoder ? (BundleEncoder) encoder : null;
        if (bundleEncoder == null) {
            Preconditions2.throwError(SerializerErrors.createEncodeException(descriptor.serialName, encoder));
            return;
        }
        Bundle bundle = bundleEncoder.bundle;
        String key = bundleEncoder.key;
        // The array is stored as given under the encoder's key, replacing any entry already there.
        bundle.putSparseParcelableArray(key, value);
    }
}
