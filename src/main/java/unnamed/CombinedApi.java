package unnamed;

/**
 * Combines the two parent interfaces without adding members.
 */
public interface CombinedApi extends ValueHolder, MutableStateFlow2 {

}
