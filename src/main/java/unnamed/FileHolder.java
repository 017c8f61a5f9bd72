/*
 * Abstract holder of a required file; subclasses supply resolve.
 */
package unnamed;

import java.io.File;

public abstract class FileHolder {
  public final File file;

  public FileHolder(File file) {

    // Throws NullPointerException on null.
    file.getClass();

    this.file = file;
  }

  public abstract File resolve();

}
