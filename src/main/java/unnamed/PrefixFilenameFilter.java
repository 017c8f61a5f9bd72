/*
 * FilenameFilter whose id picks the name rule and ignores the directory. Id 0 takes names starting
 * "aqs.", 1 takes ".ae", and 2 takes "event". Any other id takes names starting "event" that do
 * not end in "_", so "event_1_" passes with id 2 but not with id 3.
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;

public final class PrefixFilenameFilter implements FilenameFilter {
    public final int id;

    public PrefixFilenameFilter(int i) {
        this.id = i;
    }

    @Override
    public final boolean accept(File file, String fileName) {
        switch (this.id) {
            case 0:
                return fileName.startsWith("aqs.");
            case 1:
                return fileName.startsWith(".ae");
            case 2:
                return fileName.startsWith("event");
            default:
                return fileName.startsWith("event") && !fileName.endsWith("_");
        }
    }
}
