/*
 * File helpers for recursive deletion, path joining and prefix tests on path components. The
 * leading getClass() calls throw NullPointerException for null arguments.
 */
package unnamed;

import java.io.File;
import java.util.Iterator;
import java.util.List;

public abstract class FileUtils extends PathFunctions {
    /**
     * Deletes each file FileWalk yields from root, in the order it yields them. A node counts as
     * gone when delete() succeeds or the file no longer exists, and nothing is reported to the
     * caller.
     */
    public static void deleteRecursively(File root) {
        root.getClass();
        Iterator fileWalkIterator = new FileWalk(root).iterator();
        boolean deleted = true;
        while (fileWalkIterator.hasNext()) {
            File node = (File)fileWalkIterator.next();
            deleted = (node.delete() || !node.exists()) && deleted;
        }
    }

    /**
     * Joins absolute onto relative. A child with a nonzero root length is returned as is;
     * otherwise a separator is added only when relative is non-empty and lacks a trailing one.
     * With '/' as the separator, "/a" and "b" give "/a/b", "/a/" and "b" give "/a/b", and "" and
     * "b" give "b".
     */
    public static final File resolve(File relative, File absolute) {
        relative.getClass();
        String relPath = absolute.getPath();
        relPath.getClass();
        if (PathFunctions.rootLength(relPath) > 0) {
            return absolute;
        }
        String parent = relative.toString();
        parent.getClass();
        if (parent.length() != 0) {
            char sep = File.separatorChar;
            if (!StringSplitter.endsWith((CharSequence)parent, sep)) {
                return new File(parent + sep + absolute);
            }
        }
        return new File(parent + absolute);
    }

    public static File resolveChild(File file, String string) {
        file.getClass();
        string.getClass();
        return resolve(file, new File(string));
    }

    /**
     * Returns true when f1 has the same root as f2 and f1's leading segments match all of f2's.
     * Segments [a, b, c] against [a, b] give true, while [a] against [a, b] fails the count check.
     */
    public static boolean pathStartsWith(File f1, File f2) {
        FilePathComponents components1 = PathFunctions.toComponents(f1);
        FilePathComponents components2 = PathFunctions.toComponents(f2);
        if (!components1.getRoot().equals(components2.getRoot())) {
            return false;
        }
        if (components1.getSegmentCount() < components2.getSegmentCount()) {
            return false;
        }
        List list = components1.getSegments().subList(0, components2.getSegmentCount());
        return list.equals(components2.getSegments());
    }
}
