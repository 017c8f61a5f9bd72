/*
 * Watches one path for MOVED_TO events only and passes each event's path to every listener in
 * turn. The copy-on-write list iterates a snapshot, so listeners added during delivery first see
 * the next event.
 */
package unnamed;

import android.os.FileObserver;

import java.util.LinkedHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class FileChangeObserver extends FileObserver {

    public final CopyOnWriteArrayList<UnaryFunction> listeners = new CopyOnWriteArrayList<>();

    public FileChangeObserver(String filePath) {
        super(filePath, FileObserver.MOVED_TO);
    }

    @Override
    public final void onEvent(int source, String path) {
        for (UnaryFunction listener : listeners) {
            listener.invoke(path);
        }
    }

    public static final LinkedHashMap observers = new LinkedHashMap<>();
    public static final Object LOCK = new Object();
}
