package unnamed;

import java.io.IOException;

/**
 * Writes the client type and the Android client info under fixed field names.
 */
public final class ClientInfoEncoder implements ArgConsumer {
    public static final ClientInfoEncoder instance = new ClientInfoEncoder();
    public static final FieldKey clientTypeKey = FieldKey.of("clientType");
    public static final FieldKey clientInfoKey = FieldKey.of("androidClientInfo");

    @Override
    public final void accept(Object obj, Object obj2) throws IOException {
        ClientDetails clientDetails = (ClientDetails) obj;
        EncoderContext encoderContext = (EncoderContext) obj2;
        ClientKind clientType = ((ClientDetailsValue) clientDetails).clientType;
        encoderContext.add(ClientInfoEncoder.clientTypeKey, clientType);
        AndroidClientDetails androidClientInfo = ((ClientDetailsValue) clientDetails).androidClientInfo;
        encoderContext.add(clientInfoKey, androidClientInfo);
    }
}
