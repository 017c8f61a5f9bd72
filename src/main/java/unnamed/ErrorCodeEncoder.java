/*
 * Firebase object encoder that writes an ErrorCodeMessage as a single field named errorCode,
 * through one shared instance and one static field descriptor.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class ErrorCodeEncoder implements ModuleInitializer {

    public static final ErrorCodeEncoder instance = new ErrorCodeEncoder();
    /**
     * The descriptor's properties come from toProperties over a one-entry map from Annotated to
     * AnnotationFactory(1).
     */
    public static final FieldDescriptor errorCodeField =
            FieldDescriptors.of("errorCode", AnchorTypes.toProperties(ReflectionUtils.singletonMap(Annotated.class, new AnnotationFactory(1))));

    @Override
    public void encode(Object messageObj,
                       Object dataEncoderContextObj) throws IOException {
        // Both casts throw ClassCastException if the encoder is handed another message or context
        // type.
        ErrorCodeMessage message = (ErrorCodeMessage) messageObj;
        ObjectEncoderContext dataEncoderContext = (ObjectEncoderContext) dataEncoderContextObj;
        dataEncoderContext.add(errorCodeField, message.code);
    }
}
