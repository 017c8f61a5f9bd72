package unnamed;

import java.io.Writer;

/**
 * A character writer (java.io.Writer under the name the files use): what a TaggedHolder is given
 * by setCallback and wraps in newWriter.
 */
public abstract class AbstractWriter extends Writer {
}
