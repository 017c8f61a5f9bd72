/*
 * Firebase object encoder that writes a payload as two named fields, files and orgId, in that
 * order. The incoming value is cast to FilesPayload, so any other Payload subtype throws
 * ClassCastException. One shared INSTANCE serves every call.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoderContext;

import com.google.firebase.encoders.FieldDescriptor;

import java.io.IOException;
import java.util.List;

public final class FileListEncoder implements ModuleInitializer {
    public static final FileListEncoder INSTANCE = new FileListEncoder();
    public static final FieldDescriptor FILES_KEY = FieldDescriptor.of("files");
    public static final FieldDescriptor ORG_ID_KEY = FieldDescriptor.of("orgId");

    @Override
    public void encode(Object value, Object target) throws IOException {
        Payload bundle = (Payload) value;
        ObjectEncoderContext ctx = (ObjectEncoderContext) target;
        List files = ((FilesPayload) bundle).files;
        ctx.add(FILES_KEY, files);
        String orgId = ((FilesPayload) bundle).orgId;
        ctx.add(ORG_ID_KEY, orgId);
    }

    public FileListEncoder() {
    }
}
