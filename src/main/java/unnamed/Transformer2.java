/*
 * Single-method contract that turns a list of changes into one result.
 */
package unnamed;

import java.util.List;

public interface Transformer2 {
	Object transform(List changes);
}
