/*
 * Writes a NetworkInfo's network type and mobile subtype under the field names networkType and
 * mobileSubtype through Firebase's ObjectEncoderContext. It keeps no per-call state, so the single
 * INSTANCE serves every encode.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoderContext;

import com.google.firebase.encoders.FieldDescriptor;

import java.io.IOException;

public final class NetworkInfoEncoder implements ModuleInitializer {
    public static final NetworkInfoEncoder INSTANCE = new NetworkInfoEncoder();
    public static final FieldDescriptor NETWORK_TYPE_KEY = FieldDescriptor.of("networkType");
    public static final FieldDescriptor MOBILE_SUBTYPE_KEY = FieldDescriptor.of("mobileSubtype");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        NetworkInfo networkInfo = (NetworkInfo) obj;
        ObjectEncoderContext encoder = (ObjectEncoderContext) obj2;
        // Both fields are read through a cast to NetworkInfoImpl, so any other NetworkInfo
        // implementation fails with ClassCastException.
        NetworkType networkType = ((NetworkInfoImpl) networkInfo).networkType;
        encoder.add(NetworkInfoEncoder.NETWORK_TYPE_KEY, networkType);
        MobileSubtype mobileSubtype = ((NetworkInfoImpl) networkInfo).mobileSubtype;
        encoder.add(MOBILE_SUBTYPE_KEY, mobileSubtype);
    }
}
