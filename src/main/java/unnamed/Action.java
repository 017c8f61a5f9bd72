/*
 * A single callback with no arguments, run for its side effect.
 */
package unnamed;

public interface Action {
   void execute();
}
