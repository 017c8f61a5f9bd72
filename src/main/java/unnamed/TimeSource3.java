/*
 * Single-method interface that supplies a long reading from now.
 */
package unnamed;

public interface TimeSource3 {
   long now();
}
