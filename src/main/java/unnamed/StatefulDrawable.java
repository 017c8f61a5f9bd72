/*
 * A wrapped drawable that always reports itself as stateful.
 */
package unnamed;

public final class StatefulDrawable extends WrappedDrawable {
    @Override
    public final boolean isStateful() {
        return true;
    }

    public StatefulDrawable(WrapperState state) {
        super(state);
    }
}
