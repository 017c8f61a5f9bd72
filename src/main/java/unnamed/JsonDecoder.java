package unnamed;

import java.io.File;

/**
 * File helpers: delete removes the given file from disk and tells whether it was removed.
 */
public final class JsonDecoder {
    private JsonDecoder() {
    }

    public static boolean delete(File file) {
        return file.delete();
    }
}
