package unnamed;

import com.google.firebase.encoders.ObjectEncoderContext;

import com.google.firebase.encoders.FieldDescriptor;

import java.io.IOException;

/**
 * Writes both blobs of an ExperimentIds under fixed field names.
 */
public final class BlobEncoder implements ModuleInitializer {

    public static final BlobEncoder INSTANCE = new BlobEncoder();

    public static final FieldDescriptor clearBlobKey = FieldDescriptor.of("clearBlob");

    public static final FieldDescriptor encryptedBlobKey = FieldDescriptor.of("encryptedBlob");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ExperimentBase experimentBase = (ExperimentBase) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        // The cast fails unless the value is an ExperimentIds, even though the parameter is
        // typed as ExperimentBase.
        byte[] clearBlob = ((ExperimentIds) experimentBase).clearBlob;
        context.add(clearBlobKey, clearBlob);
        byte[] encryptedBlob = ((ExperimentIds) experimentBase).encryptedBlob;
        context.add(encryptedBlobKey, encryptedBlob);
    }
}
