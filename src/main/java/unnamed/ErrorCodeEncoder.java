package unnamed;

import java.io.IOException;

/**
 * Writes only an ErrorCodeMessage's code, under one field descriptor built once.
 */
public final class ErrorCodeEncoder implements ModuleInitializer {

    public static final ErrorCodeEncoder instance = new ErrorCodeEncoder();
    public static final wb5 errorCodeField =
            new wb5("errorCode", AnchorTypes.toProperties(MapBuilders.singletonHashMap(Annotated.class, new AnnotationFactory(1))));

    @Override
    public void encode(Object messageObj,
                       Object dataEncoderContextObj) throws IOException {
        // Any other message or context type fails here with ClassCastException.
        ErrorCodeMessage message = (ErrorCodeMessage) messageObj;
        nv8 dataEncoderContext = (nv8) dataEncoderContextObj;
        dataEncoderContext.add(errorCodeField, message.code);
    }
}
