package unnamed;

/**
 * Adds no members; it only groups ActivityHandler under this name.
 */
public interface Callbacks extends ActivityHandler {
    
}
