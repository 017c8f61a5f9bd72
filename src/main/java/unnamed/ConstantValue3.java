/*
 * Diff item identified by TYPE key 6 whose value is its name; it reports a fixed size of 20 and
 * treats every compared item as having the same content.
 */
package unnamed;

public final class ConstantValue3 extends SimpleEffectBase {
    public static final TypeKey TYPE = new TypeKey(6);
    public final String name;
    public final SuspendDispatcher2 payload;

    @Override
    public final boolean isSameContent(DiffItem newItem) {
        return true;
    }

    @Override
    public final int getSize() {
        return 20;
    }

    @Override
    public final Object getValue() {
        return name;
    }

    public ConstantValue3(String name, SuspendDispatcher2 payload) {
        super();
        name.getClass();
        this.name = name;
        this.payload = payload;
    }
}
