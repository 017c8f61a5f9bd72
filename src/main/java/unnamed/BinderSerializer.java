/*
 * Base for serializers of IBinder values, which read only through a Loader decoder holding a
 * Bundle and a key.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;

import kotlinx.serialization.KSerializer;

import android.os.Bundle;
import android.os.IBinder;

public abstract class BinderSerializer implements KSerializer {
    public static final SerialDescriptor IBINDER_DESCRIPTOR = Descriptors.build("android.os.IBinder", new DescriptorFeature[0]);

    /**
     * Returns the binder under the Loader's key; other decoders go to Preconditions2.fail, and a
     * missing binder goes to KeyErrors.missingKey, followed by throw null.
     */
    public static IBinder unwrapBinder(Decoder decoder) {
        if (!(decoder instanceof Loader)) {
            Preconditions2.fail(ErrorMessages.unexpectedDecoder(IBINDER_DESCRIPTOR.serialName, decoder));
            return null;
        }
        Loader loader = (Loader) decoder;
        Bundle bundle = loader.bundle;
        String str = loader.key;
        IBinder binder = bundle.getBinder(str);
        if (binder == null) {
            KeyErrors.missingKey(str);
            throw null;
        }
        return binder;
    }
}
