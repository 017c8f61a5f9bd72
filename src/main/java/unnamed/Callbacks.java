package unnamed;

import kotlin.Function;

/**
 * Adds no members; it only groups Function under this name.
 */
public interface Callbacks extends Function {
    
}
