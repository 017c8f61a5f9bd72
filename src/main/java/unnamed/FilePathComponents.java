/*
 * Value object that pairs a root file with a list of path segments, with equality, hashing and
 * text built from both.
 */
package unnamed;

import java.io.File;
import java.util.List;

public final class FilePathComponents {
   public final File root;
   public final List segments;

   public FilePathComponents(File root, List segments) {
      this.root = root;
      this.segments = segments;
   }

   public final File getRoot() {
      return this.root;
   }

   public final List getSegments() {
      return this.segments;
   }

   /**
    * The count is simply the size of the segment list.
    */
   public final int getSegmentCount() {
      return this.segments.size();
   }

   public boolean equals(Object other) {
      // The same reference returns true at once; otherwise the other object must be a
      // FilePathComponents whose root and segments are both equal.
      if (this != other) {
         if (other instanceof FilePathComponents) {
            FilePathComponents components = (FilePathComponents)other;
            if (this.root.equals(components.root) && this.segments.equals(components.segments)) {
               return true;
            }

            return false;
         } else {
            return false;
         }
      } else {
         return true;
      }
   }

   public int hashCode() {
      // Combines the hashes as root times 31 plus segments, so equal objects give equal hashes.
      return this.root.hashCode() * 31 + this.segments.hashCode();
   }

   public String toString() {
      return "FilePathComponents(root=" + this.root + ", segments=" + this.segments + ')';
   }
}
