/*
 * Holds a fixed 24-byte file record of four values and reads it from, or writes it to, a file
 * through DataInputStream and DataOutputStream. The layout is big-endian: int version, int flags,
 * long lastModifiedTime, long fileLength. read and write must keep the same field order, or a
 * written header reads back scrambled. Equality and hashing cover all four values.
 */
package unnamed;

import java.util.Objects;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public final class FileHeader {
    public final long fileLength;
    public final int flags;
    public final long lastModifiedTime;
    public final int version;

    public FileHeader(int version, int flags, long lastModifiedTime, long fileLength) {
        this.version = version;
        this.flags = flags;
        this.lastModifiedTime = lastModifiedTime;
        this.fileLength = fileLength;
    }

    /**
     * Reads exactly 24 bytes; readInt and readLong throw EOFException if the file is shorter, and
     * any bytes after the record are ignored.
     */
    public static FileHeader read(File file) throws IOException {
        DataInputStream dataInputStream = new DataInputStream(new FileInputStream(file));
        try {
            int n = dataInputStream.readInt();
            int n2 = dataInputStream.readInt();
            long l = dataInputStream.readLong();
            long l2 = dataInputStream.readLong();
            FileHeader result = new FileHeader(n, n2, l, l2);
            dataInputStream.close();
            return result;
        } catch (Throwable finallyObj) {
            try {
                dataInputStream.close();
            } catch (Throwable finallyObj2) {
                finallyObj.addSuppressed(finallyObj2);
            }
            throw finallyObj;
        }
    }

    public final void write(File file) throws IOException {
        // The result of delete is not checked; FileOutputStream then creates the file anew.
        file.delete();
        DataOutputStream dataOutputStream = new DataOutputStream(new FileOutputStream(file));
        try {
            // The write order is version, flags, time, length, the same order read uses. It
            // differs from the field declaration order.
            dataOutputStream.writeInt(this.version);
            dataOutputStream.writeInt(this.flags);
            dataOutputStream.writeLong(this.lastModifiedTime);
            dataOutputStream.writeLong(this.fileLength);
            dataOutputStream.close();
        } catch (Throwable th) {
            try {
                dataOutputStream.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || !(o instanceof FileHeader)) {
            return false;
        }
        FileHeader fileInfo = (FileHeader) o;
        return this.flags == fileInfo.flags && this.lastModifiedTime == fileInfo.lastModifiedTime && this.version == fileInfo.version && this.fileLength == fileInfo.fileLength;
    }

    @Override
    public final int hashCode() {
        // Hashes the same four fields that equals compares, so equal headers get equal hashes.
        return Objects.hash(this.flags, Long.valueOf(this.lastModifiedTime), this.version, Long.valueOf(this.fileLength));
    }
}
