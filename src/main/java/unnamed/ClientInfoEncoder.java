/*
 * Writes a ClientDetailsValue into a Firebase ObjectEncoderContext as two fields, clientType and
 * androidClientInfo, under the shared descriptors; the single instance serves every call.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.FieldDescriptor;

import java.io.IOException;

public final class ClientInfoEncoder implements ArgConsumer {
    public static final ClientInfoEncoder instance = new ClientInfoEncoder();
    public static final FieldDescriptor clientTypeKey = FieldDescriptor.of("clientType");
    public static final FieldDescriptor clientInfoKey = FieldDescriptor.of("androidClientInfo");

    @Override
    public final void accept(Object obj, Object obj2) throws IOException {
        ClientDetails clientDetails = (ClientDetails) obj;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) obj2;
        // Both reads cast to ClientDetailsValue, so any other ClientDetails type throws
        // ClassCastException; an IOException from add propagates to the caller.
        ClientKind clientType = ((ClientDetailsValue) clientDetails).clientType;
        encoderContext.add(ClientInfoEncoder.clientTypeKey, clientType);
        AndroidClientDetails androidClientInfo = ((ClientDetailsValue) clientDetails).androidClientInfo;
        encoderContext.add(clientInfoKey, androidClientInfo);
    }
}
