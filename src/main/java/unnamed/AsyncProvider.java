package unnamed;

public interface AsyncProvider {
    /**
     * Returns the result through the given continuation.
     */
    Object fetch(FetchRequest request, ft3 continuation);
}
