/*
 * Wraps an Android Handler and hands out PooledMessage holders from a static pool shared by all
 * instances. The obtainMessage methods take a holder and fill it with a Message from the handler.
 * post, removeMessages and sendEmptyMessage pass straight to the handler.
 */
package unnamed;

import android.os.Handler;

import java.util.ArrayList;

public final class MessageSender3 {
    public final Handler handler;
    /**
     * 50 is only the starting capacity, not a limit. The list is guarded by its own monitor.
     */
    public static final ArrayList<PooledMessage> messagePool = new ArrayList<>(50);

    public MessageSender3(Handler handler) {
        this.handler = handler;
    }

    public static PooledMessage obtainPooled() {
        ArrayList<PooledMessage> arrayList = messagePool;
        synchronized (arrayList) {
            // Takes from the end of the list so no elements shift. When the pool is empty, a fresh
            // holder is made.
            PooledMessage poolQueuedMessage = arrayList.isEmpty() ? new PooledMessage() : arrayList.remove(arrayList.size() - 1);
            return poolQueuedMessage;
        }
    }

    public PooledMessage obtainMessage(int type) {
        PooledMessage poolQueuedMessage = obtainPooled();
        poolQueuedMessage.message = handler.obtainMessage(type);
        return poolQueuedMessage;
    }

    public PooledMessage obtainMessage(int type, Object obj) {
        PooledMessage poolQueuedMessage = obtainPooled();
        poolQueuedMessage.message = handler.obtainMessage(type, obj);
        return poolQueuedMessage;
    }

    public void post(Runnable r) {
        handler.post(r);
    }

    public void removeMessages(int type) {
        // Message type 0 is rejected before anything is removed.
        Checks.checkArgument(type != 0);
        handler.removeMessages(type);
    }

    public void sendEmptyMessage(int what) {
        handler.sendEmptyMessage(what);
    }
}
