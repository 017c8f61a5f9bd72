package unnamed;

public final class NestedSerializerModule implements ModuleInitializer {
    public static final NestedSerializerModule INSTANCE = new NestedSerializerModule();

    static {
        Class<zse> c = zse.class;
        Class<zse> c1 = zse.class;
        Class<zse> c2 = zse.class;
        Class<zse> c3 = zse.class;
        Class<zse> c4 = zse.class;
        Class<zse> c5 = zse.class;
        // Wraps the element seven times, each layer tagged with depth 2 to 7, then registers the
        // result once when the class loads.
        mxe.b(q1c.C(zse.class,
                q1c.D(q1c.C(c5,
                q1c.D(q1c.C(c4,
                q1c.D(q1c.C(c3, q1c.D(q1c.C(c2, q1c.D(q1c.C(c1, q1c.D(q1c.C(c, new jse(1)), 2)), 3)), 4)), 5)), 6)), 7)));
    }

    @Override
    public final void handle(Object obj, Object obj2) {
        // This always throws after the check, so handle never returns normally.
        q1c.H(obj);
        throw null;
    }
}
