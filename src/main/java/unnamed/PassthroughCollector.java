package unnamed;

public final class PassthroughCollector extends LayoutNodeBase implements Handler {
    public m41 delegate;
    public boolean flag;

    @Override
    public final Object handle(ri4 density, Object obj) {
        // Returns itself unchanged, ignoring density and the incoming value.
        return this;
    }
}
