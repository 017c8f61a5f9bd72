/*
 * Serves an in-memory Bitmap as a FileSource. The format is PNG when the requested type is exactly
 * image/png and JPEG otherwise, and extension and mimeType report that format. writeTo compresses
 * the bitmap into a file while counting and hashing the bytes. clear recycles the bitmap, so
 * writeTo must come before it; prepare does nothing.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Build;

import java.io.File;
import java.io.FileOutputStream;

public final class BitmapFileSource implements FileSource {
    public final Bitmap bitmap;

    public final String requestedType;

    public BitmapFileSource(Bitmap bitmap, String requestedType) {
        this.bitmap = bitmap;
        this.requestedType = requestedType;
    }

    @Override
    public String extension() {
        // The WEBP_LOSSY and WEBP_LOSSLESS constants exist only from API 30, so older devices use
        // a chain of comparisons that treats anything not JPEG or PNG as webp.
        if (Build.VERSION.SDK_INT >= 30) {
            return switch (this.compressFormat()) {
                case JPEG -> "jpeg";
                case PNG -> "png";
                case WEBP, WEBP_LOSSY, WEBP_LOSSLESS -> "webp";
            };
        } else {
            return this.compressFormat() == Bitmap.CompressFormat.JPEG ? "jpeg" : (this.compressFormat() == Bitmap.CompressFormat.PNG ? "png" : "webp");
        }
    }

    @Override
    public String mimeType() {
        if (Build.VERSION.SDK_INT >= 30) {
            return switch (this.compressFormat()) {
                case JPEG -> "image/jpeg";
                case PNG -> "image/png";
                case WEBP, WEBP_LOSSY, WEBP_LOSSLESS -> "image/webp";
            };
        } else {
            return this.compressFormat() == Bitmap.CompressFormat.JPEG ? "image/jpeg" : (this.compressFormat() == Bitmap.CompressFormat.PNG ? "image/png" : "image/webp");
        }
    }

    @Override
    public OptionalHolder writeTo(File file) {
        try {
            // Every byte the compressor writes passes through this wrapper, so byteCount and
            // digest are taken from the same stream that fills the file.
            HashingOutputStream out = new HashingOutputStream(new FileOutputStream(file));
            try {
                // Quality 80 shapes JPEG output; PNG is lossless and ignores it.
                this.bitmap.compress(this.compressFormat(), 80, out);
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    ujf.c(out, e);
                }
            }
            out.close();
            Long size = out.byteCount;
            byte[] hash = out.digest.digest();
            String hex = u76.e(hash, x76.d);
            return new OptionalHolder(size, hex);
        } catch (Throwable undeclared$) {
            // rethrow$ lets checked exceptions, such as IOException from FileOutputStream, escape
            // a method that declares none.
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public void clear() {
        this.bitmap.recycle();
    }

    @Override
    public void prepare() {
    }

    public final Bitmap.CompressFormat compressFormat() {
        // Exact, case-sensitive match: image/PNG or image/webp both yield JPEG.
        if (this.requestedType.equals("image/png")) {
            return Bitmap.CompressFormat.PNG;
        }
        return Bitmap.CompressFormat.JPEG;
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
