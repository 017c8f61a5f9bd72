package unnamed;

import android.content.Context;

import java.util.HashMap;

/**
 * factoryIndex picks which object get() builds; indices 2 and any unknown index build the same
 * selector.
 */
public final class ServiceFactory4
        implements Provider5 {
    public final Context context;
    public final int factoryIndex;

    public ServiceFactory4(Context context, int index) {
        this.factoryIndex = index;
        this.context = context;
    }

    @Override
    public final Object get() {
        switch (this.factoryIndex) {
            case 0:
                return ContextFactory.obtain(this.context);
            case 1:
                return new AudioRendererFactory(this.context);
            case 2:
                Context mNContext = this.context;
                return new DefaultSelector(mNContext, new SelectorParameters());
            case 3:
                return new ContextHolder(this.context);
            case 4:
                {
                    ColumnSource shared = TransferListener.sharedSource;
                    Context context = this.context;
                    TransferListener instance;
                    // Lazily creates a single shared TransferListener under the class lock, so
                    // concurrent calls see one instance.
                    synchronized (TransferListener.class) {
                        instance = TransferListener.instance;
                        if (instance == null) {
                            Long unset = -9223372036854775807L;
                            // Stores the application context, so the shared instance does not keep
                            // a shorter-lived context.
                            Context appContext = context == null ? null : context.getApplicationContext();
                            HashMap estimationDefaultsMbps = new HashMap(8);
                            // Key 0 gets a default of 1000000; the other listed keys get the unset
                            // marker.
                            estimationDefaultsMbps.put(Integer.valueOf((int) 0), (long) 1000000L);
                            estimationDefaultsMbps.put(Integer.valueOf((int) 2), unset);
                            estimationDefaultsMbps.put(Integer.valueOf((int) 3), unset);
                            estimationDefaultsMbps.put(Integer.valueOf((int) 4), unset);
                            estimationDefaultsMbps.put(Integer.valueOf((int) 5), unset);
                            estimationDefaultsMbps.put(Integer.valueOf((int) 10), unset);
                            estimationDefaultsMbps.put(Integer.valueOf((int) 9), unset);
                            estimationDefaultsMbps.put(Integer.valueOf((int) 7), unset);
                            instance = new TransferListener(appContext, estimationDefaultsMbps);

                            TransferListener.instance = instance;
                        }
                    }
                    return instance;
                }
            default:
                Context mContext = this.context;

                return new DefaultSelector(mContext, new SelectorParameters());
        }
    }
}
