/*
 * Serializer base that reads a CharSequence array straight from a Bundle when the decoder is a
 * Loader.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;

import android.os.Bundle;

public abstract class CharSequenceArrayCodec implements KSerializer {
    /**
     * Its field a is passed to jle.b on the non-Loader path.
     */
    public static final xfb ARRAY_DESCRIPTOR = yff.d("kotlin.Array<kotlin.CharSequence>", new SerialDescriptor[0]);

    public static CharSequence[] readCharSequenceArray(Decoder decoder) {
        if (decoder instanceof Loader) {
            Loader loader = (Loader) decoder;
            Bundle bundle = loader.d;
            String str = loader.f;
            str.getClass();
            CharSequence[] charSequenceArray = bundle.getCharSequenceArray(str);
            // A missing key goes to t8a.g; if that returns, throw null raises a
            // NullPointerException, so this path never returns null.
            if (charSequenceArray == null) {
                t8a.g(str);
                throw null;
            }
            return charSequenceArray;
        }
        // Any other decoder goes through jle.b and Checks.m, and the method then returns null.
        Checks.m(jle.b(ARRAY_DESCRIPTOR.a, decoder));
        return null;
    }
}
