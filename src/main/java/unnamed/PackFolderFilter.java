package unnamed;

import java.io.File;
import java.io.FileFilter;
import java.util.regex.Pattern;

/**
 * Accepts the pack folders of the legacy layout: each pack was unpacked straight into the
 * no-backup files directory, in a folder named by the pack's UUID (packs now go under
 * "packs/<uuid>"). Other folders there (packs, attachments, ...) are not accepted.
 */
public final class PackFolderFilter implements FileFilter {
    private static final Pattern UUID_NAME = Pattern.compile("[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}");

    @Override
    public final boolean accept(File file) {
        return file.isDirectory() && UUID_NAME.matcher(file.getName()).matches();
    }
}
