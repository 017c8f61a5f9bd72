package unnamed;

/**
 * Any call to accept fails with an error built from its first argument.
 */
public final class ThrowingAdapter implements ModuleInitializer {
    public static final ThrowingAdapter INSTANCE = new ThrowingAdapter();

    @Override
    public final void accept(Object obj, Object obj2) {
        throw ErrorFactory.create(obj);
    }

    static {
        // Registration runs once, when the class is first loaded.
        BitVectorBuilder.register(
            TableInfoSetUtil.wrap(
                TableRow.class,
                TableInfoSetUtil.withIndex(
                    TableInfoSetUtil.wrap(TableRow.class, TableInfoSetUtil.withIndex(
                            TableInfoSetUtil.wrap(TableRow.class, new RowFactory(1)), 2
                        )), 3
                    )
            )
        );
    }
}
