package unnamed;

public final class ValueHolder7 extends LayoutNodeBase implements ValueModifier {
    public Object value;

    @Override
    public final Object modify(Density density, Object parentData) {
        return this;
    }
}
