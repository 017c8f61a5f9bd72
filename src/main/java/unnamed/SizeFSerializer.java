/*
 * Serializes android.util.SizeF by storing it directly in a Bundle, reading through a Loader and
 * writing through a BundleEncoder, each of which carries the target Bundle and key. Any other
 * decoder or encoder is handed to Preconditions2.m together with the descriptor's a field.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;

import android.os.Bundle;
import android.util.SizeF;

public final class SizeFSerializer implements KSerializer {
    public static final SizeFSerializer INSTANCE = new SizeFSerializer();
    public static final xfb DESCRIPTOR = yff.d("android.util.SizeF", new SerialDescriptor[0]);

    @Override
    public final Object b(Decoder decoder2) {
        if (decoder2 instanceof Loader) {
            Loader loader = (Loader) decoder2;
            Bundle bundle = loader.bundle;
            String key = loader.key;
            key.getClass();
            SizeF object = bundle.getSizeF(key);
            if (object == null) {
                // A missing SizeF under the key goes to t8a.g; if that returns, throw null raises
                // NullPointerException.
                t8a.g(key);
                throw null;
            }

            return object;
        }

        Preconditions2.m(jle.b(DESCRIPTOR.a, decoder2));
        // null is returned only if Preconditions2.m returns normally.
        return null;
    }

    @Override
    public final SerialDescriptor d() {
        return DESCRIPTOR;
    }

    @Override
    public final void e(Encoder encoder, Object obj) {
        SizeF value = (SizeF) obj;
        // value and key are null-checked through getClass() before anything is put in the Bundle.
        value.getClass();
        if (encoder instanceof BundleEncoder) {
            BundleEncoder bundleEncoder = (BundleEncoder) encoder;
            Bundle bundle = bundleEncoder.bundle;
            String key = bundleEncoder.key;
            key.getClass();
            bundle.putSizeF(key, value);
            return;
        }

        Preconditions2.m(jle.c(DESCRIPTOR.a, encoder));
    }
}
