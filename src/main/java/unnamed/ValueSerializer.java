package unnamed;

import androidx.datastore.core.UncloseableOutputStream;

import java.io.FileInputStream;

/**
 * Turns a DataStore file's value into bytes and back: getValue is the value used while no file
 * exists yet, read parses the file's stream and write writes a value to the file's output.
 */
public interface ValueSerializer {
    Object getValue();

    Object read(FileInputStream stream);

    void write(Object value, UncloseableOutputStream io);
}
