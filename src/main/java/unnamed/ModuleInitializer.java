package unnamed;

public final class ModuleInitializer implements ArgConsumer {
    public static final ModuleInitializer INSTANCE = new ModuleInitializer();

    static {
        mxe.register(LogUtils.singletonMap(zse.class, LogUtils.createWithSize(LogUtils.singletonMap(zse.class, LogUtils.createWithSize(LogUtils.singletonMap(zse.class, LogUtils.createWithSize(LogUtils.singletonMap(zse.class, LogUtils.createWithSize(LogUtils.singletonMap(zse.class, new Mapper(1)), 2)), 3)), 4)), 5)));
    }

    @Override // unnamed.ArgConsumer
    public final void accept(Object obj, Object obj2) {
        LogUtils.throwIfNotNull(obj);
        throw null;
    }
}
