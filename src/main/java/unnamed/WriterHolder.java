package unnamed;

import java.io.BufferedWriter;
import java.io.Writer;

/**
 * Holds a character writer and buffers what is written to it (java.io.BufferedWriter under the
 * name the files use): the characters reach the held writer on flush or close.
 */
public class WriterHolder extends BufferedWriter {

    public WriterHolder(Writer writer) {
        super(writer);
    }
}
