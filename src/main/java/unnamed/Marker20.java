/*
 * Empty interface; it declares no methods or constants for implementers.
 */
package unnamed;

public interface Marker20 {
}
