package unnamed;

import java.io.BufferedWriter;

/**
 * Holds a character writer and buffers what is written to it (java.io.BufferedWriter under the
 * name the files use): the characters reach the held writer on flush or close.
 */
public class WriterHolder extends BufferedWriter {

    public WriterHolder(AbstractWriter writer) {
        super(writer);
    }
}
