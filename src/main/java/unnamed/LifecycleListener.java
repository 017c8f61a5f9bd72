package unnamed;

import androidx.viewbinding.ViewBinding;

public interface LifecycleListener {
    void bind(ViewBinding lifecycle);
    void start();
    void stop();

    void release();

    /**
     * Shared instance built with argument 0.
     */
    MapJson NO_OP = new MapJson(0);
}
