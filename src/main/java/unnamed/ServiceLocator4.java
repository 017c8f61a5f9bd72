/*
 * Holds one BindingHolder built from ServiceFactories and returns its value cast to DiskCache on
 * each getService call.
 */
package unnamed;

public abstract class ServiceLocator4 {

    public static final BindingHolder lazyService;

    static {
        ServiceFactories factory = new ServiceFactories(21);
        lazyService = new BindingHolder(factory);
    }

    public static final DiskCache getService() {
        return (DiskCache) lazyService.getValue();
    }
}
