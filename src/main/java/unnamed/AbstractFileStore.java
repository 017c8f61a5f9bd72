/*
 * Abstract file holder whose constructor only passes the given file to FileHolder.
 */
package unnamed;

import java.io.File;

public abstract class AbstractFileStore extends FileHolder {
    public AbstractFileStore(File file) {
        super(file);
    }
}
