/*
 * Writer whose append methods return a writer, so calls can chain.
 */
package unnamed;

import java.io.IOException;

public interface ChainedWriter {
    ChainedWriter append(String value) throws IOException;

    ChainedWriter append(boolean value) throws IOException;
}
