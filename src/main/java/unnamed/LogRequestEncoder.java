/*
 * Firebase object encoder that writes a log batch's logRequests under the single field named
 * logRequest. The static block creates the singleton and its field descriptor.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.FieldDescriptor;

import java.io.IOException;

public final class LogRequestEncoder implements ModuleInitializer {
    public static final FieldDescriptor LOG_REQUEST_FIELD;
    public static final LogRequestEncoder INSTANCE;

    @Override
    public final void encode(Object o, Object o1) throws IOException {
        ((ObjectEncoderContext) o1).add(LOG_REQUEST_FIELD, ((LogBatchImpl) ((LogBatch) o)).logRequests);
    }

    static {
        INSTANCE = new LogRequestEncoder();
        LOG_REQUEST_FIELD = FieldDescriptor.of("logRequest");
    }
}
