/*
 * Singleton ArgConsumer whose accept throws the exception that CatalogItems builds for the target.
 * Loading the class first registers info for RegistryTarget.
 */
package unnamed;

public final class UnsupportedWriter implements ArgConsumer {

    public static final UnsupportedWriter INSTANCE = new UnsupportedWriter();

    static {
        Class<RegistryTarget> type = RegistryTarget.class;
        ReflectionRegistry.register(TableInfoSetUtil.createInfo(RegistryTarget.class, TableInfoSetUtil.withFlags(TableInfoSetUtil.createInfo(type, new RegistryFilter(1)), 2)));
    }

    @Override
    public final void accept(Object target, Object value) {
        throw CatalogItems.createException(target);
    }
}
