package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The path helpers FileUtils builds on (as kotlin.io does for its File functions): the length of a
 * path's root and the split of a file into its root and name segments.
 */
public abstract class PathFunctions {

    /**
     * The length of the root of path, whose separators are the system's: 1 for "/a/b", the
     * "//host/share/" prefix of a network path, "C:\" or "C:" of a drive path, 0 for a relative
     * path.
     */
    public static int rootLength(String path) {
        char sep = File.separatorChar;
        int first = path.indexOf(sep);
        if (first == 0) {
            if (path.length() > 1 && path.charAt(1) == sep) {
                // A network path //host/share/...: the root runs up to the separator after the share.
                first = path.indexOf(sep, 2);
                if (first >= 0) {
                    first = path.indexOf(sep, first + 1);
                    return first >= 0 ? first + 1 : path.length();
                }
            }
            return 1;
        }
        if (first > 0 && path.charAt(first - 1) == ':') {
            return first + 1;
        }
        if (first == -1 && path.endsWith(":")) {
            return path.length();
        }
        return 0;
    }

    /** The file's root (empty for a relative path) and the files named by each following segment. */
    public static FilePathComponents toComponents(File file) {
        String path = file.getPath();
        int rootLength = rootLength(path);
        String rootName = path.substring(0, rootLength);
        String subPath = path.substring(rootLength);
        List<File> segments = new ArrayList<>();
        if (!subPath.isEmpty()) {
            for (String segment : subPath.split(java.util.regex.Pattern.quote(String.valueOf(File.separatorChar)), -1)) {
                segments.add(new File(segment));
            }
        }
        return new FilePathComponents(new File(rootName), segments);
    }
}
