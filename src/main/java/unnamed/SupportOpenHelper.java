/*
 * Closeable database helper interface that gives the database name, a write-ahead-logging switch
 * and a writable database.
 */
package unnamed;

import java.io.Closeable;

public interface SupportOpenHelper extends Closeable {
    public String getDatabaseName();

    public void setWriteAheadLoggingEnabled(boolean enabled);

    public ItemSource getWritableDatabase();
}
