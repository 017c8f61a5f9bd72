/*
 * Deserializes a list of SyncState entries from a stream that holds an int count followed by that
 * many entries, each filled by readExternal. A null stream yields an immutable empty list. An I/O
 * failure or an empty result becomes IllegalStateException.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Metadata reader (from file)
 */
public final class MetadataReader {
    public static final Logger LOG = Logger.getLogger(MetadataReader.class.getName());

    public static List readMetadata(InputStream is) {
        List entries;

        if(is != null) {
            ObjectInputStream ois = null;

            try {
                ois = new ObjectInputStream(is);
                ArrayList<SyncState> result = new ArrayList<>();

                // A count of zero or below skips the loop and ends in the Empty metadata error.
                int count = ois.readInt();
                for(int i = 0; i < count; ++i) {
                    SyncState entry = new SyncState();
                    entry.readExternal(ois);
                    result.add(entry);
                }

                if(result.isEmpty()) {
                    throw new IllegalStateException("Empty metadata");
                }

                entries = result;
            } catch(IOException e) {
                // Wraps the IOException as the cause, so callers can catch one exception type for
                // parse failures; runtime exceptions from readExternal pass through unwrapped.
                throw new IllegalStateException("Unable to parse metadata file", e);
            } finally {
                if(ois != null) {
                    try {
                        ois.close();
                    } catch(IOException e) {
                        LOG.log(Level.WARNING, "Error closing input stream (ignored)", e);
                    }
                } else {
                    // ois stays null when the ObjectInputStream constructor fails while reading
                    // the stream header, so the raw stream is closed here instead; close errors
                    // are only logged.
                    try {
                        is.close();
                    } catch(IOException e) {
                        LOG.log(Level.WARNING, "Error closing input stream (ignored)", e);
                    }
                }
            }
        } else {
            entries = Collections.emptyList();
        }

        return entries;
    }
}
