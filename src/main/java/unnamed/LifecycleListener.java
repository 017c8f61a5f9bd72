package unnamed;

public interface LifecycleListener {
    void bind(ymd lifecycle);
    void start();
    void stop();

    void release();

    /**
     * Shared instance built with argument 0.
     */
    MapJson NO_OP = new MapJson(0);
}
