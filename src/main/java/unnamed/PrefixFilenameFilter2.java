/*
 * Accepts a directory entry whose name starts with the stored prefix. The directory argument is
 * ignored.
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;

public final class PrefixFilenameFilter2 implements FilenameFilter {
    public final String prefix;

    public PrefixFilenameFilter2(String str) {
        this.prefix = str;
    }

    @Override
    public final boolean accept(File file, String str) {
        return str.startsWith(this.prefix);
    }
}
