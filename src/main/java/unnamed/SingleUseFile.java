package unnamed;

import java.io.File;

/**
 * A file that can only be consumed once. Subsequent calls will not get the file anymore.
 */
public final class SingleUseFile extends FileHolder {

    /**
     * Not synchronized, so two threads calling getFile at the same moment could both receive the
     * file.
     */
    public boolean consumed;

    public SingleUseFile(File file) {
        super(file);
    }

    /**
     * Returns the file on the first call and null on every later call.
     */
    @Override public File getFile() {

        if (consumed) {
            return null;
        }

        consumed = true;

        return file;
    }

}
