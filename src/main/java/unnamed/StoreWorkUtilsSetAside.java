package unnamed;

import android.util.TypedValue;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;

import org.xmlpull.v1.XmlPullParserException;

/**
 * StoreWorkUtils' set-aside members (grab-bag rule): deleteRecursively, orEmptyDefault and checkAttributeType.
 * This file stays out of the build: its lines are StoreWorkUtils' as they stood (put them back to restore them;
 * deleteRecursively uses StoreWorkUtils' private sneakyThrow).
 *
 * No file calls any of them, and they need FileSystem/FileDescriptor (okio's file system under made-up names),
 * ItemTable (ValueHolder.items, ValueHolder.EMPTY) and AttributeType, whose content nothing shows.
 */
final class StoreWorkUtilsSetAside {
    /**
     * Deletes everything under dir but not dir itself. A missing dir is a no-op. Every child is
     * tried even after a failure; only the first IOException is rethrown once the loop ends.
     */
    public static final void deleteRecursively(FileSystem fileSystem, FileDescriptor dir) {
        try {
            List<FileDescriptor> children;
            try {
                children = fileSystem.list(dir);
            } catch (FileNotFoundException ignore) {
                return;
            }
            IOException first = null;
            for (FileDescriptor child : children) {
                IOException toThrow = first;
                try {
                    // Children of a subdirectory go first so that deleting the subdirectory itself
                    // finds it empty.
                    if (fileSystem.metadata(child).isDirectory)
                        deleteRecursively(fileSystem, child);
                    fileSystem.delete(child);
                } catch (IOException e) {
                    // Keeps the earliest failure; later ones are dropped.
                    if (toThrow != null) {
                        first = toThrow;
                    } else {
                        first = e;
                    }
                }
            }
            if (first != null) {
                throw first;
            }
        } catch (Throwable thrown) {
            // Rethrows unchanged, including checked exceptions, without wrapping them.
            throw sneakyThrow(thrown);
        }
    }

    public static ValueHolder orEmptyDefault(
          ValueHolder snapshot
    ) {
        ItemTable items = snapshot.items;
        // Compaction comes before the size check, so size counts only live items.
        items.compact();
        if (items.size > 0)
            return snapshot;
        // A snapshot with no items is swapped for the shared EMPTY instance.
        return ValueHolder.EMPTY;
    }

    public static AttributeType checkAttributeType(
          TypedValue typedValue,
          AttributeType typeAttrName,
          AttributeType expectedType,
          String type,
          String actualType
    ) throws XmlPullParserException {
        // A null declared type is accepted and resolves to expectedType; any other mismatch fails
        // parsing.
        if (typeAttrName != null && typeAttrName != expectedType) {
            StringBuilder sb = new StringBuilder();
            sb.append("Type is ");
            sb.append(type);
            sb.append(" but found ");
            sb.append(actualType);
            sb.append(": ");
            sb.append(typedValue.data);
            throw new XmlPullParserException(sb.toString());
        }
        return typeAttrName == null ? expectedType : typeAttrName;
    }
}
