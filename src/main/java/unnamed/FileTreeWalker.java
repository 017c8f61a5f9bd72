/*
 * Walks a file tree lazily with a stack of per-directory cursors and yields one file per
 * computeNext call. The constructor seeds the stack from the root: a directory cursor, a
 * single-file entry, or an immediate end when the root is neither.
 */
package unnamed;

import java.io.File;
import java.util.ArrayDeque;
import java.util.Objects;

public final class FileTreeWalker extends AbstractWalker {
   public final FileRoot root;
   public final ArrayDeque stack;

   public FileTreeWalker(final FileRoot root) {
      this.root = root;
      this.stack = new ArrayDeque<>();
      File start = (File)root.rootFile;
      if (start.isDirectory()) {
         this.stack.push(this.createWalker(start));
         return;
      }

      if (start.isFile()) {
         this.stack.push(new FileEntryStore(Objects.requireNonNull(start)));
         return;
      }

      this.state = 2;
   }

   @Override
   public final void computeNext() {
      File file;
      while (true) {
         ArrayDeque deque = this.stack;
         FileHolder top = (FileHolder)deque.peek();
         if (top == null) {
            file = null;
            break;
         }

         file = top.getFile();
         if (file == null) {
            deque.pop();
            continue;
         }

         // Yield when the cursor reports its own directory or a plain file, or when the depth cap
         // is reached. Otherwise descend by pushing a cursor for the subdirectory.
         if (file.equals(top.file) || !file.isDirectory() || deque.size() >= Integer.MAX_VALUE) {
            break;
         }

         deque.push(this.createWalker(file));
      }

      if (file != null) {
         this.next = file;
         this.state = 1;
         return;
      }

      this.state = 2;
   }

   public final AbstractFileStore createWalker(final File file) {
      // Ordinal 0 picks top-down order and 1 picks bottom-up, and any other ordinal fails.
      int ordinal = ((WalkDirection)this.root.direction).ordinal();
      if (ordinal != 0) {
         if (ordinal == 1) {
            return new BottomUpStore(Objects.requireNonNull(file));
         }

         Unreachable.fail();
         return null;
      }

      return new TopDownStore(Objects.requireNonNull(file));
   }
}
