/*
 * Wraps another BaseFileSystem and forwards each operation to it, adding behaviour in three
 * places. metadataOrNull rebuilds any result that carries a symlink target. list returns a sorted
 * copy of the delegate's children. sink first creates missing parent directories through this
 * wrapper's own exists and createDirectory, then opens the delegate's sink. The remaining calls
 * pass straight through, some after a getClass null check on a path.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ForwardingFileSystem extends BaseFileSystem {
    public final BaseFileSystem delegate;

    public ForwardingFileSystem(BaseFileSystem delegate) {
        super();

        this.delegate = delegate;
    }

    @Override
    public final ItemDispatcher metadataOrNull(FileDescriptor item) {
        // As in the later methods, getClass() only forces a NullPointerException for a null path.
        item.getClass();
        ItemDispatcher metadata = (ItemDispatcher) this.delegate.metadataOrNull((FileDescriptor) item);
        if (metadata == null) {
            return null;
        } else {
            FileDescriptor symlinkTarget = (FileDescriptor) metadata.symlinkTarget;
            if (symlinkTarget == null) {
                return metadata;
            } else {
                // Builds a new metadata object from the delegate's fields, keeping the symlink
                // target read above.
                return new ItemDispatcher(metadata.isRegularFile, metadata.isDirectory, symlinkTarget,
                        (Long) metadata.size, (Long) metadata.createdAtMillis, (Long) metadata.lastModifiedMillis, (Long) metadata.lastAccessedMillis, (Map) metadata.extras);
            }
        }
    }

    @Override
    public final List list(FileDescriptor dir) {
        // Copies the children into a list this method owns, so the sort below never touches the
        // delegate's collection.
        Iterable<FileDescriptor> children = (Iterable) this.delegate.list(dir);
        ArrayList result = new ArrayList();
        Iterator iterator = children.iterator();

        while (iterator.hasNext()) {
            FileDescriptor child = (FileDescriptor) iterator.next();
            result.add((FileDescriptor) child);
        }


        // The children come back sorted, so their order does not depend on the order the delegate
        // returns them in.
        ListUtils.sort(result);
        return result;
    }

    @Override
    public final void createDirectory(FileDescriptor file) {
        file.getClass();
        this.delegate.createDirectory((FileDescriptor) file);
    }

    @Override
    public final ByteSource source(FileDescriptor selection) {
        selection.getClass();
        return this.delegate.source((FileDescriptor) selection);
    }

    @Override
    public final ByteSink sink(FileDescriptor path, boolean mustCreate) {
        // A path without a parent skips directory creation entirely.
        FileDescriptor parent = path.parent();
        if (parent != null) {
            Queue mutableStack = new Queue();
            // collect the missing ancestors, outermost first
            for (FileDescriptor it = parent; it != null && !this.exists((FileDescriptor) it); it = it.parent()) {
                // The walk stops at the first ancestor that exists, and addFirst puts each higher
                // ancestor in front. Example: for a/b/c/file where only a exists, the stack
                // becomes a/b, a/b/c, so a/b is created before a/b/c.
                mutableStack.addFirst((FileDescriptor) it);
            }

            Iterator iterator = mutableStack.iterator();
            while (iterator.hasNext()) {
                Object element = iterator.next();
                // Goes through this wrapper's createDirectory, which forwards to the delegate.
                this.createDirectory((FileDescriptor) element);
            }
        }


        // The delegate's sink opens only after every parent exists; mustCreate passes through
        // unchanged.
        return this.delegate.sink((FileDescriptor) path, mustCreate);
    }

    @Override
    public final void atomicMove(FileDescriptor source, FileDescriptor target) {
        // Only the target is null-checked here; the source goes to the delegate as is.
        target.getClass();
        this.delegate.atomicMove(source, target);
    }

    @Override
    public final void delete(FileDescriptor file) {
        file.getClass();
        this.delegate.delete((FileDescriptor) file);
    }

    @Override
    public final ByteSink appendingSink(FileDescriptor file) {
        return this.delegate.appendingSink((FileDescriptor) file);
    }

    @Override
    public final RandomAccessSource openReadOnly(FileDescriptor selection) {
        selection.getClass();
        return this.delegate.openReadOnly((FileDescriptor) selection);
    }

    @Override
    public final void close() {
        this.delegate.close();
    }

    @Override
    public final String toString() {
        Class klass = ForwardingFileSystem.class;
        // Prints the simple class name, followed by the delegate's toString in parentheses.
        return (new StringBuilder()).append(KotlinReflection.createKClass((Class) klass).getSimpleName()).append('(').append(this.delegate).append(')').toString();
    }
}
