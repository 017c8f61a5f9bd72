package unnamed;

public interface ValueStore extends ValueSource, Invokable {
    /**
     * get looks up a value by key, and reset clears the store.
     */
    Object get(Object obj);

    void reset();
}
