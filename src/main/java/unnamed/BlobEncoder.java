package unnamed;

import com.google.firebase.encoders.FieldDescriptor;

import java.io.IOException;

/**
 * Writes both blobs of an ExperimentBlobs under fixed field names.
 */
public final class BlobEncoder implements ModuleInitializer {

    public static final BlobEncoder INSTANCE = new BlobEncoder();

    public static final FieldDescriptor clearBlobKey = FieldDescriptor.of("clearBlob");

    public static final FieldDescriptor encryptedBlobKey = FieldDescriptor.of("encryptedBlob");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ExperimentBase experimentBase = (ExperimentBase) obj;
        EncoderContext context = (EncoderContext) obj2;
        // The cast fails unless the value is an ExperimentBlobs, even though the parameter is
        // typed as ExperimentBase.
        byte[] clearBlob = ((ExperimentBlobs) experimentBase).clearBlob;
        context.add(clearBlobKey, clearBlob);
        byte[] encryptedBlob = ((ExperimentBlobs) experimentBase).encryptedBlob;
        context.add(encryptedBlobKey, encryptedBlob);
    }
}
