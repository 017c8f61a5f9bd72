/*
 * Copies every field of a BlobData into a snapshot and can build a new BlobData back from it with
 * copy.
 */
package unnamed;

import kotlin.uuid.Uuid;

public final class DataSnapshot {

    public final String key;

    public final String name;

    /**
     * Only field that can change after construction, through setData; the constructor keeps the
     * same array reference BlobData held, with no copy.
     */
    public byte[] data;

    public final String path;

    public final String mimeType;

    public final boolean encrypted;

    public final Uuid uuid;

    public final boolean valid;

    public DataSnapshot(BlobData blobProperties) {
        this.key = blobProperties.key;
        this.name = blobProperties.name;
        this.data = blobProperties.data;
        this.path = blobProperties.path;
        this.mimeType = blobProperties.mimeType;
        this.encrypted = blobProperties.encrypted;
        this.uuid = blobProperties.uuid;
        this.valid = blobProperties.valid;
    }

    public BlobData copy() {
        return new BlobData(key, name, data, path, mimeType, encrypted, uuid, valid);
    }

    public void setData(byte[] data) {
        this.data = data;
    }
}
