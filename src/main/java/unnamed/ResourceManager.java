/*
 * Base class that owns two groups of resources: closeables, released by type, and ResourceChild
 * objects, whose enabled state follows this manager's. closeAll first releases each closeable and
 * clears that list, then releases each child and clears the children. Subclasses supply onRelease
 * and may override the empty onStart, onRegister and onUnregister hooks.
 */
package unnamed;

import android.content.ContentProviderClient;
import android.content.res.TypedArray;
import android.drm.DrmManagerClient;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;

public abstract class ResourceManager {
    public final ArrayList children;
    /**
     * Iteration over a CopyOnWriteArrayList walks a snapshot, so adding during closeAll does not
     * throw ConcurrentModificationException.
     */
    public final CopyOnWriteArrayList closeables;
    public boolean enabled;

    public ResourceManager(boolean isEnabled) {
        this.children = new ArrayList();
        this.enabled = isEnabled;
        this.closeables = new CopyOnWriteArrayList();
    }

    public abstract void onRelease();

    public void onStart() {
    }

    public void onRegister(Registration registration) {
    }

    public void onUnregister(Registration registration) {
    }

    public final void closeAll() {
        try {
            Iterator it = this.closeables.iterator();
            it.getClass();
            while (it.hasNext()) {
                Object next = it.next();
                // AutoCloseable is checked first. On Android releases where these framework
                // classes implement AutoCloseable, they are closed here, and the type-specific
                // branches below handle releases where they do not.
                if (next instanceof AutoCloseable) {
                    ((AutoCloseable) next).close();
                } else if (next instanceof ExecutorService) {
                    ExecutorUtils.shutdownExecutor((ExecutorService) next);
                } else if (next instanceof TypedArray) {
                    ((TypedArray) next).recycle();
                } else if (next instanceof MediaMetadataRetriever) {
                    ((MediaMetadataRetriever) next).release();
                } else if (next instanceof MediaDrm) {
                    ((MediaDrm) next).release();
                } else if (next instanceof DrmManagerClient) {
                    ((DrmManagerClient) next).release();
                } else {
                    // An object of any other type goes to Unreachable.fail. If that returns,
                    // closeAll stops here without clearing either list or releasing any child.
                    if (!(next instanceof ContentProviderClient)) {
                        Unreachable.fail();
                        return;
                    }
                    ((ContentProviderClient) next).release();
                }
            }
            this.closeables.clear();
            ArrayList arrayList = this.children;
            int size = arrayList.size();
            int i = 0;
            // Children are released in list order only after every closeable has been handled.
            while (i < size) {
                Object obj = arrayList.get(i);
                i++;
                ((ResourceChild) obj).release();
            }
            this.children.clear();
        } catch (Throwable t) {
            // Checked exceptions from close() leave closeAll unchecked.
            throw sneakyThrow(t);
        }
    }

    public final void setEnabled(boolean z) {
        this.enabled = z;
        ArrayList arrayList = this.children;
        int size = arrayList.size();
        int i = 0;
        while (i < size) {
            Object obj = arrayList.get(i);
            i++;
            ((ResourceChild) obj).setEnabled(((ResourceChild) obj).enabled && z);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
