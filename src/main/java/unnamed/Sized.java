/*
 * Declares a single int-returning size() method for implementing types.
 */
package unnamed;

public interface Sized {
   int size();
}
