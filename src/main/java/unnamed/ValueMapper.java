package unnamed;

public interface ValueMapper {

    Object map(Object value);

    /**
     * Applies one step to the given state and returns the resulting state.
     */
    Object transform(Step step, Object state);
}
