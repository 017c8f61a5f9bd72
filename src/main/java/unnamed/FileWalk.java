package unnamed;

import java.io.File;
import java.util.Iterator;

import kotlin.io.FilesKt;

/**
 * The files under a root, each folder after its content (kotlin.io's bottom-up FileTreeWalk), so a
 * folder comes up for deletion once it is empty.
 */
public final class FileWalk implements Iterable<File> {
    private final File root;

    public FileWalk(File root) {
        this.root = root;
    }

    @Override
    public Iterator<File> iterator() {
        return FilesKt.walkBottomUp(root).iterator();
    }
}
