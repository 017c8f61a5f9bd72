package unnamed;

import java.nio.channels.FileChannel;

public final class MultipartFileUploader implements SuspendAction6 {
    public final RequestClient client;
    public final long position;
    public final FileChannel stream;
    public final long totalSize;
    public final String uploadId;

    public MultipartFileUploader(String part, long body, RequestClient client, FileChannel stream, long position) {
        this.uploadId = part;
        this.totalSize = body;
        this.client = client;
        this.stream = stream;
        this.position = position;
    }

    /**
     * Adds an upload_id part and a file part to the form. The file part covers totalSize bytes of
     * the channel, starting at position.
     */
    @Override
    public final Object invoke(Object value) {
        FormBuilder value2 = (FormBuilder) value;
        value2.getClass();
        LazyValue httpBodyProvider = Lazies.create(new CoroutineTask2(24, client));
        String s = uploadId;
        s.getClass();
        value2.parts.add(new FormPart("upload_id", s, httpBodyProvider));
        ContentKind CONTENT_TYPE = ContentKinds.DEFAULT;
        long j = totalSize;
        ChipColorScheme.addFilePart(value2, "filename", CONTENT_TYPE, j, new UpdateTask(position, 2, j, this.stream));
        return VoidResult.INSTANCE;
    }
}
