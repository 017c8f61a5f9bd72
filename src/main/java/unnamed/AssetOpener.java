/*
 * Opens a named asset and returns it as an input stream.
 */
package unnamed;

import java.io.InputStream;

public interface AssetOpener {
    InputStream open(String name);
}
